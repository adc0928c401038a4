package app.network.api

/** The support application's repository (no screen calls it yet). */
interface ContactRepository

package app.network.api

/** The app configuration's repository, as ConfigUseCaseHolder holds it (no call of it is left). */
interface ConfigApi

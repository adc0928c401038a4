package app.holder

import app.network.api.SessionApi

/** Holds the API that fetches a patient's sleep prediction. */
class RequestHolder(@JvmField val api: SessionApi)

package app.support

/** The support-application service on the mulesoft Retrofit (the app calls none of its endpoints yet). */
interface SupportApplicationApi

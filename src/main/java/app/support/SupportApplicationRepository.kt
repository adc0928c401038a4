package app.support

/** The support-application repository over its [SupportApplicationApi]. */
class SupportApplicationRepository(val supportApplicationApi: SupportApplicationApi) : consent.MealLocalSource

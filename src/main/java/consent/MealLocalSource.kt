package consent

/** The support application's data source, as the contact repository names it ([app.support.SupportApplicationRepository]). */
interface MealLocalSource

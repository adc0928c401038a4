package entryvalue

/** A logbook entry of the patient: blood glucose, meal, basal and bolus insulin and a note at [timestamp]. */
data class EntryValueData(
    val uuid: String,
    val timestamp: String,
    val bgmValue: Double?,
    val bgmDatasource: Int?,
    val estimatedCarbs: Double?,
    val mealType: Int?,
    val mealComposition: Int?,
    val carbsComplexity: Int?,
    val basalValue: Double?,
    val basalDatasource: Int?,
    val bolusValue: Double?,
    val bolusDatasource: Int?,
    val fhirId: String,
    val note: String?,
    val syncStatus: Int?,
)

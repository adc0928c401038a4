package app.patterns.request

/** [GetPatternsRequestData] under the parameter names that the patterns request uses (the marker keeps positional calls on the constructor). */
fun GetPatternsRequestData(
    apiKey: String,
    authorization: String,
    fhirId: String,
    lastModifiedFrom: String,
    marker: Unit = Unit,
): GetPatternsRequestData = GetPatternsRequestData(apiKey, authorization, fhirId, lastModifiedFrom)

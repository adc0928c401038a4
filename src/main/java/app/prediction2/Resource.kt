package app.prediction2

/** The device-data check (resource.Resource), under the package the pattern week imports it from. */
typealias Resource = resource.Resource

package app.storage

/** The prediction store, as the prediction repository names it. */
typealias PredictionStore = predictions.PredictionStore

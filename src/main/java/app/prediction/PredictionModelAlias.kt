package app.prediction

/** A prediction point, as the prediction repository names it. */
typealias PredictionModel = app.model.PredictionModel

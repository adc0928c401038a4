package feature.prediction.request

import app.network.api.MealApi

/** Holds the general-prediction repository. */
class PredictionSourceHolder(@JvmField val api: MealApi)

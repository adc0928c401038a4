package domain

/** The dashboard's name (DashboardFragment) for how much of the general prediction the graph shows. */
typealias PredictionStatus = app.dashboard.domain.PredictionState

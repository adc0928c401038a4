package app.dashboard.domain

/**
 * How much of the general prediction the dashboard graph shows (GraphViewModel's
 * GeneralPredictionHypoStatus): PARTIAL, cut where it falls below the hypo threshold within two
 * hours (the dashboard then tells so); COMPLETE, all of it.
 */
enum class PredictionState {
    /**
     * Declaration order fixes the ordinals, so anything that stores or compares them depends on
     * PARTIAL coming before COMPLETE.
     */
    PARTIAL,
    COMPLETE,
}

/** The name the dashboard (DashboardFragment, PredictionLoader) gives it. */
typealias PredictionStatus = PredictionState

/** The general prediction's description, as emitGeneralPredictionDescription names it: how much of it the graph shows. */
typealias GeneralPredictionDescription = PredictionState

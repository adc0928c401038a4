package app.patterns.adapter

/** The possible causes' list (a row per cause, a tap opens it), under the name the week tab gives it. */
typealias PossibleCauseAdapter = causes.CausesAdapter

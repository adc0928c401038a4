package app.dashboard.domain

import app.fhir.ResourceStore

/**
 * The local short-term hypo use case under the name app.di4 (ReminderRepositoryFactory) and the
 * dashboard's use-case holders give it, on the short-term hypo store.
 */
class ShortTermHypoLoader(@JvmField val repository: ResourceStore)

package app.holder3

import app.settings.TimestampStore

// The dashboard's countly-event timestamp use cases under the names app.di4.DashboardPresenterFactory resolves them by
// (in DashboardUseCaseHolderData's order: get/save dashboard reached, get/save SG card tapped).

class StoreHolder(timestampStore: TimestampStore) : StoreHolderA(timestampStore)

/**
 * Saves the dashboard-reached timestamp that StoreHolder reads.
 */
class StoreEntryHolder(timestampStore: TimestampStore) : StoreHolderE(timestampStore)

/**
 * Reads the SG-card-tapped timestamp that StoreStateHolder saves.
 */
class StoreDataHolder(timestampStore: TimestampStore) : StoreHolderD(timestampStore)

class StoreStateHolder(timestampStore: TimestampStore) : StoreHolderG(timestampStore)

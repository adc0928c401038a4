package userdata

import app.store.PreferenceStore

/** The store of the signed-in user's info, as the user info handler names it: [PreferenceStore]. */
typealias UserDataStore = PreferenceStore

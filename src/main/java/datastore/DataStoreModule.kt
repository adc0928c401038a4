package datastore

import app.intro.IntroductionStore
import app.intro.IntroductionStoreImpl
import app.store.PreferenceStore
import app.store.SettingsStore
import app.store.ThresholdStore
import app.store.UserPrefs
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The preference-backed stores: tokens and user info in the secure file, the rest in "gluco_prefs". */
object DataStoreModule {

    @JvmField
    val module = module {
        // The two secure stores share one file and the plain stores share the other; get fails at
        // resolution if either name is not bound.
        single { SettingsStore(get(named("secure_gluco_prefs"))) }
        single { PreferenceStore(get(named("secure_gluco_prefs"))) }
        single { ThresholdStore(get(named("gluco_prefs"))) }
        single { UserPrefs(get(named("gluco_prefs"))) }
        // A factory, unlike the singles: each injection gets a new IntroductionStoreImpl over the
        // same preferences.
        factory<IntroductionStore> { IntroductionStoreImpl(get(named("gluco_prefs"))) }
    }
}

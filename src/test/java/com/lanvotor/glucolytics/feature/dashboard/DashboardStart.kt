package com.lanvotor.glucolytics.feature.dashboard

import android.content.Intent
import android.os.Looper
import android.view.View
import app.graph3.CgmViewModel
import app.graph3.CgmViewModel.ScreenState
import com.lanvotor.glucolytics.core.uicomponents.HostActivity
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.menu.DownloadsProvider
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.testing.idleUntil
import com.roche.smartguide.predict.eu.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Resolves from the global Koin context, which throws when no Koin application is running, so it
 * is only called after patient.signIn().
 */
private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

/**
 * The app's start for [patient] as the patient goes: signed in through the app's sign-in, the sign-in's MainActivity,
 * whose dashboard pairs the CGM and runs the first sync (not [synced]: that first start). [synced]: after the first
 * sync (and its minute sync's latest value [cgmLatest]), the patient opens the app again from the launcher ([between]
 * happens before; [tap]: the app is started by the notification's intent): the splash, then MainActivity with the dashboard.
 */
fun startDashboard(
    patient: SignedInPatient,
    synced: Boolean = true,
    cgmLatest: Int? = null,
    between: () -> Unit = {},
    tap: (() -> Intent)? = null,
): MainActivity {
    // Registered before sign-in and the first activity's setup, so content resolved under the
    // MediaStore authority reaches DownloadsProvider.
    Robolectric.setupContentProvider(DownloadsProvider::class.java, android.provider.MediaStore.AUTHORITY)
    patient.signIn()
    val first = Robolectric.buildActivity(MainActivity::class.java, patient.nextScreen).setup()
    // Not synced: the first MainActivity comes back still resumed, and the caller drives the
    // pairing and first sync.
    if (!synced) return first.get()
    first.get().passTheFirstSyncsCard()
    if (cgmLatest != null) {
        // toInt() drops any fraction (131.0 gives 131). Waiting for the value here means it is
        // stored before the first activity is torn down.
        idleUntil { (koin<CgmViewModel>().state.value as? ScreenState.LatestValueLoaded)?.latest?.value?.toInt() == cgmLatest }
    }
    // The first MainActivity is destroyed before the relaunch, so the only live dashboard is the
    // one the splash starts.
    first.pause().stop().destroy()
    between()
    val splash = Robolectric.buildActivity(HostActivity::class.java)
    // the app started by a tapped notification (its intent, from the push handed to the app once signed in)
    tap?.let { splash.get().intent = it() }
    val host = splash.setup().get()
    var next: Intent? = null
    // The splash starts MainActivity asynchronously. Robolectric's nextStartedActivity removes the
    // intent as it reads it, so the intent is kept in next.
    idleUntil { next = shadowOf(host).nextStartedActivity; next != null }
    // The test fails here if the splash routed anywhere other than MainActivity.
    assertEquals(MainActivity::class.java.name, next!!.component?.className)
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
}

/** The first sync's "data is ready" card shows, and its two seconds pass: then the dashboard shows the data and its minute sync starts. */
fun MainActivity.passTheFirstSyncsCard() {
    val card = findViewById<View>(R.id.pairCardView)
    idleUntil { card.isShown && shownTexts(card).contains(getString(R.string.dashboard_sync_complete_title)) }
    // Each poll moves the main looper on by 200 ms, so the card's two seconds pass in about ten
    // polls.
    idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); !card.isShown }
}

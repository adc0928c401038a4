package com.lanvotor.glucolytics.feature.dashboard

import android.content.Intent
import android.view.View
import com.lanvotor.glucolytics.core.uicomponents.cgmvalue.CgmValueView
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.menu.DownloadsProvider
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.testing.idleUntil
import com.roche.smartguide.predict.eu.R
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric

/**
 * The app's start for [patient] as a user meets it, with only the backend holding the patient's data: the sign-in
 * redirect, then MainActivity, whose dashboard pairs the Confidence CGM and runs its first sync. [returning]: once the
 * first sync showed the dashboard, the user leaves it and MainActivity starts again; [tap]: started again by a tapped
 * notification (the push handed to the app once signed in), with the extras that the splash hands on to MainActivity.
 * (The splash itself would route this user to the introduction: signing in through the deep link skips it.)
 */
fun startDashboard(patient: SignedInPatient, returning: Boolean = false, tap: (() -> Intent)? = null): MainActivity {
    Robolectric.setupContentProvider(DownloadsProvider::class.java, android.provider.MediaStore.AUTHORITY)
    patient.signIn()
    val main = patient.nextScreen
    val first = Robolectric.buildActivity(MainActivity::class.java, main).setup()
    if (!returning && tap == null) return first.get()
    first.get().afterTheFirstSync()
    first.pause().stop().destroy()
    val next = Intent(main).apply { tap?.let { putExtras(it()) } }
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
}

/** The first sync's "data is ready" card has shown and its two seconds passed: the dashboard shows the synced values. */
fun MainActivity.afterTheFirstSync() {
    val card = findViewById<View>(R.id.pairCardView)
    idleUntil { card.isShown && shownTexts(card).contains(getString(R.string.dashboard_sync_complete_title)) }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    idleUntil { dashboardShown() }
}

/** The dashboard tab's fragment. */
fun MainActivity.dashboard(): DashboardFragment? =
    supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DashboardFragment>().firstOrNull()

/** The CGM value the dashboard's header shows. */
fun MainActivity.cgmValue(): String = findViewById<CgmValueView>(R.id.cgmValueView).binding.value.text.toString()

/** The dashboard shows its graph. */
fun MainActivity.dashboardShown(): Boolean = dashboard() != null && findViewById<View>(R.id.graphView)?.isShown == true

/*
 * Tests the general-prediction explainer pager under Robolectric, against a backend shared by the
 * whole class. Each test signs the same patient in, opens the dashboard host and navigates it to
 * the pager fragment. It then clicks the pager's buttons and waits with idleUntil for the page,
 * the navigation destination or the view-model state it expects. Before any click that leaves a
 * page, the test waits for that page's Lottie composition. One test sets the success flag through
 * the repository before opening, and afterwards reads the GpStateStore flag and the
 * PritaNexViewModel state.
 */
package com.lanvotor.glucolytics.feature.dashboard

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.integration.api.GpStateRepository
import app.integration.api.StudyEnrollmentApi
import app.navigation.NavigationHelper
import app.pritanex.PritaNexViewModel
import app.pritanex.PritaNexViewModel.PritaNexUiState
import com.airbnb.lottie.LottieAnimationView
import com.lanvotor.glucolytics.feature.dashboard.presentation.pritanex.GeneralPredictionPagerFragment
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.awaitCall
import com.lanvotor.glucolytics.testing.idleUntil
import com.roche.smartguide.predict.eu.R
import gpstate.GpStateStore
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The general-prediction explainer's two pages, opened from the dashboard, and the intro card's state they keep. */
@RunWith(RobolectricTestRunner::class)
class GeneralPredictionPagerTest {

    /**
     * The rule is class-scoped, so all four tests use one backend, and setUp signs the same
     * patient id into it each time.
     */
    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    @Before
    fun setUp() {
        signIn(backend, "patient-gp")
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Navigates with the app's NavigationHelper from the host's current fragment instead of
     * tapping the dashboard. It returns only once current is the pager, which pager() and button()
     * rely on.
     */
    private fun openPager(): DashboardHostActivity {
        val activity = DashboardHostActivity.start()
        GlobalContext.get().get<NavigationHelper>().navigateTo(R.id.general_prediction_pager_fragment, activity.current)
        idleUntil { activity.current is GeneralPredictionPagerFragment }
        return activity
    }

    /**
     * Reads whatever fragment is current, so it is the pager's view only while the pager is shown.
     */
    private fun DashboardHostActivity.pager(): View = current.requireView()

    private fun DashboardHostActivity.button(id: Int): View = pager().findViewById(id)

    private fun DashboardHostActivity.pageTitle(): String {
        // Waits until the ViewPager2 shows at least one text, then reads the texts again and takes
        // the first, which the tests use as the page title.
        idleUntil { shownTexts(pager().findViewById<ViewPager2>(R.id.viewPager)).isNotEmpty() }
        return shownTexts(pager().findViewById<ViewPager2>(R.id.viewPager)).first()
    }

    /** The page's animation, which the app loads on a worker thread when the page shows: the page is whole once it stands. */
    private fun DashboardHostActivity.awaitAnimation(page: Int) = idleUntil {
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, so page 0 is
        // "f0". A page with no fragment or view yet yields null, and the wait goes on.
        current.childFragmentManager.findFragmentByTag("f$page")?.view
            ?.findViewById<LottieAnimationView>(R.id.animation)?.composition != null
    }

    /** The flag that a successful general prediction leaves, through the app's repository of the two flags. */
    private fun generalPredictionSucceeded() = awaitCall {
        // The cast requires the StudyEnrollmentApi binding to be a GpStateRepository, or the test
        // fails here.
        val repository = GlobalContext.get().get<StudyEnrollmentApi>() as GpStateRepository
        repository.setGpSuccessful(true)
    }

    @Test
    fun nextShowsTheSecondPageAndDoneReturnsToTheDashboard() {
        val activity = openPager()
        // Page 0 shows Next and Skip with Done gone; page 1, checked below, is the reverse.
        assertEquals("Predict your glucose", activity.pageTitle())
        assertEquals(View.VISIBLE, activity.button(R.id.next).visibility)
        assertEquals(View.VISIBLE, activity.button(R.id.skip).visibility)
        assertEquals(View.GONE, activity.button(R.id.done).visibility)

        activity.awaitAnimation(0)
        activity.button(R.id.next).performClick()
        // The item index is awaited before the title, because the shown text can follow the page
        // change later.
        idleUntil { activity.pager().findViewById<ViewPager2>(R.id.viewPager).currentItem == 1 }
        idleUntil { activity.pageTitle() == "The unpredictable" }
        assertEquals(View.VISIBLE, activity.button(R.id.done).visibility)
        assertEquals(View.GONE, activity.button(R.id.next).visibility)
        assertEquals(View.GONE, activity.button(R.id.skip).visibility)

        activity.awaitAnimation(1)
        activity.button(R.id.done).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.dashboard_fragment }
    }

    @Test
    fun skipOnTheFirstPageReturnsToTheDashboard() {
        val activity = openPager()
        activity.awaitAnimation(0)
        activity.button(R.id.skip).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.dashboard_fragment }
    }

    @Test
    fun afterASuccessfulPredictionTheIntroCardStaysUntilTheIntroIsGoneThrough() {
        // The flag is set before openPager, so the view model the pager gets starts with it.
        generalPredictionSucceeded()
        val activity = openPager()
        val viewModel = activity.getViewModel<PritaNexViewModel>()
        // The state is compared by identity, so it must be the Failed singleton itself.
        idleUntil { viewModel.uiStateFlow.value === PritaNexUiState.Failed.instance }

        // leaving by back keeps the intro not gone through: the card comes back
        activity.awaitAnimation(0)
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.navController.currentDestination?.id == R.id.dashboard_fragment }
        // the back's save (refresh(false)) runs on the view model's scope: done before the next one starts
        idleUntil { viewModel.viewModelScope.coroutineContext.job.children.none() }
        // The back path leaves the store's introduction flag false and the view model still on
        // Failed.
        assertFalse(GlobalContext.get().get<GpStateStore>().isGpIntroductionCompleted)
        assertSame(PritaNexUiState.Failed.instance, viewModel.uiStateFlow.value)

        // refresh(true) moves the view model to the Idle singleton and then turns the store's flag
        // true; the test waits for the two in that order.
        viewModel.refresh(true)
        idleUntil { viewModel.uiStateFlow.value === PritaNexUiState.Idle.instance }
        idleUntil { GlobalContext.get().get<GpStateStore>().isGpIntroductionCompleted }
    }

    @Test
    fun withoutASuccessfulPredictionNoIntroCardIsShown() {
        val activity = openPager()
        val viewModel = activity.getViewModel<PritaNexViewModel>()
        // No state change is awaited without the flag, so the test idles before it checks that the
        // state is still the Idle singleton.
        shadowIdle()
        assertSame(PritaNexUiState.Idle.instance, viewModel.uiStateFlow.value)
    }

    private fun shadowIdle() = idleUntil(1_000) { true }
}

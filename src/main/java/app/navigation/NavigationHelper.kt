package app.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.roche.smartguide.predict.eu.R

/** Moves between the app's screens through the NavController of the given host, or by starting the app's activities. */
class NavigationHelper {

    fun lazyNavGraph(activity: FragmentActivity, navId: Int): Pair<NavHostFragment, NavInflater> {
        // If the activity has no view with navId, a container with that id becomes its entire
        // content view and replaces any layout set before.
        if (activity.findViewById<View>(navId) == null) {
            activity.setContentView(FragmentContainerView(activity).apply { id = navId })
        }
        val fragmentManager = activity.supportFragmentManager
        // A host already in the container is reused, so calling this again keeps its back stack.
        val navHostFragment = fragmentManager.findFragmentById(navId) as? NavHostFragment
            ?: NavHostFragment().also {
                // The host is made primary so that system back goes to it. The commit uses
                // commitNow so that navController is ready for the return below.
                fragmentManager.beginTransaction()
                    .replace(navId, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        return navHostFragment to navHostFragment.navController.navInflater
    }

    /** The nav host [navId] of [activity] and its graph inflater (EntryActivity's name for [lazyNavGraph]). */
    fun findNavHost(activity: FragmentActivity, navId: Int): Pair<NavHostFragment, NavInflater> = lazyNavGraph(activity, navId)

    @JvmOverloads
    fun navigateTo(destinationId: Int, fragment: Fragment, args: Bundle? = null) {
        // This uses the controller of the nearest NavHostFragment above fragment and throws if
        // there is none.
        NavHostFragment.findNavController(fragment).navigate(destinationId, args)
    }

    /**
     * Same as navigateTo and navigate; only the argument order differs.
     */
    fun navigateWithArgs(fragment: Fragment, destinationId: Int, args: Bundle?) {
        NavHostFragment.findNavController(fragment).navigate(destinationId, args)
    }

    fun navigate(fragment: Fragment, destinationId: Int, args: Bundle?) {
        NavHostFragment.findNavController(fragment).navigate(destinationId, args)
    }

    fun popBackStack(fragment: Fragment): Boolean =
        NavHostFragment.findNavController(fragment).popBackStack()

    fun popBackStackTo(fragment: Fragment, popUpTo: Int) {
        // With inclusive set to false, popUpTo stays on the stack and becomes the current screen.
        NavHostFragment.findNavController(fragment).popBackStack(popUpTo, false)
    }

    fun navigateUp(navController: NavController) {
        navController.navigateUp()
    }

    fun navigateBack(fragment: Fragment) {
        // Going through the dispatcher runs the screen's own back callbacks, as system back would.
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    fun navigateToHost(fragment: Fragment) {
        restartToHost(fragment.requireActivity())
    }

    /**
     * Same as the static restartToHost, for callers that hold an instance.
     */
    fun restartToHost(context: Context) {
        startHost(context)
    }

    fun navigateToDashboard(fragment: Fragment) {
        val activity = fragment.requireActivity()
        // NEW_TASK with CLEAR_TASK ends the current task, so back from the dashboard does not
        // return here.
        activity.startActivity(
            Intent()
                .setClassName(activity.packageName, DASHBOARD_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
        )
    }

    /** Opens [toId] of the current graph from [from], in the splash's argument order. */
    fun navigateTo(from: Fragment, toId: Int, bundle: Bundle?) {
        NavHostFragment.findNavController(from).navigate(toId, bundle)
    }

    /** Replaces [from] by the start of the nested graph [resId] (e.g. onboarding). */
    fun navigateToGraph(resId: Int, from: Fragment) {
        val navController = NavHostFragment.findNavController(from)
        // When nothing is shown yet, resId itself becomes the popUpTo target.
        val current = navController.currentDestination?.id ?: resId
        // The current screen is popped inclusively, so back does not return to it.
        navController.navigate(resId, null, NavOptions.Builder().setPopUpTo(current, true).build())
    }

    /** The signed-out home: the enrollment welcome screen (sign in, create account) of the host graph. */
    fun navigateToHome(from: Fragment) {
        val navController = NavHostFragment.findNavController(from)
        // When nothing is shown yet, the welcome screen itself is the popUpTo target.
        val current = navController.currentDestination?.id ?: R.id.enrollmentWelcomeFragment
        navController.navigate(
            R.id.enrollmentWelcomeFragment,
            null,
            NavOptions.Builder().setPopUpTo(current, true).build(),
        )
    }

    /**
     * The signed-in home: the main activity with the dashboard, as a new task, with the extras the app was started
     * with (a tapped notification's deep link and id, which the dashboard and the patterns tab resolve).
     */
    fun navigateToMain(from: Fragment) {
        val activity = from.requireActivity()
        // The starting intent's extras go along, so a deep link the app was opened with still
        // reaches the dashboard.
        activity.startActivity(
            Intent()
                .setClassName(activity.packageName, DASHBOARD_ACTIVITY)
                .putExtras(activity.intent)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
        )
    }

    /** Opens [uri] in a custom tab of the first of [browsers] (ResetPasswordFragment's name for [openWithCustomTabs]). */
    fun openInCustomTab(uri: Uri, context: Context, browsers: List<ResolveInfo>) = openWithCustomTabs(uri, context, browsers)

    fun openNotificationSettings(fragment: Fragment) {
        // The package extra tells the settings screen whose notifications to show.
        fragment.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName),
        )
    }

    companion object {
        private const val HOST_ACTION = "com.lanvotor.glucolytics.feature.splash"
        private const val DASHBOARD_ACTIVITY = "com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity"
        private const val CHROME_PACKAGE = "com.android.chrome"

        /** Starts the host screen (the splash) as a new task, as Java callers do statically. */
        @JvmStatic
        fun restartToHost(activity: Activity) {
            startHost(activity)
        }

        private fun startHost(context: Context) {
            // The implicit action is limited to this package, so only the app's own splash can
            // answer it.
            context.startActivity(
                Intent(HOST_ACTION)
                    .setPackage(context.packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
            )
        }

        @JvmStatic
        fun navigateFromView(view: View, destinationId: Int) {
            // The controller is found from the view's ancestors, so the view must be inside a nav
            // host.
            Navigation.findNavController(view).navigate(destinationId)
        }

        @JvmStatic
        fun openWithCustomTabs(uri: Uri, context: Context, browsers: List<ResolveInfo>) {
            val intent = viewIntent(context, uri)
            // With no browser given, the system chooses the handler for uri.
            browsers.firstOrNull()?.let { intent.setPackage(it.activityInfo.packageName) }
            context.startActivity(intent)
        }

        @JvmStatic
        fun openPlayStore(context: Context) {
            try {
                // The market scheme needs a store app; without one, ActivityNotFoundException is
                // thrown and the store's web page opens instead.
                context.startActivity(viewIntent(context, Uri.parse("market://details?id=$CHROME_PACKAGE")))
            } catch (e: ActivityNotFoundException) {
                context.startActivity(
                    viewIntent(context, Uri.parse("https://play.google.com/store/apps/details?id=$CHROME_PACKAGE")),
                )
            }
        }

        /** The browser update dialog's action (WelcomeContinueAction): Chrome's page in the store ([openPlayStore]). */
        @JvmStatic
        fun openWithContext(context: Context) = openPlayStore(context)

        private fun viewIntent(context: Context, uri: Uri): Intent =
            Intent(Intent.ACTION_VIEW, uri).apply {
                // A context that is not an activity must start activities in a new task, or
                // startActivity throws.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

        /** The nav host [navId] of [activity] and its graph inflater, as MenuItemActivity asks for them statically. */
        fun lazyNavGraph(activity: FragmentActivity, navId: Int): Pair<NavHostFragment, NavInflater> =
            NavigationHelper().lazyNavGraph(activity, navId)
    }
}

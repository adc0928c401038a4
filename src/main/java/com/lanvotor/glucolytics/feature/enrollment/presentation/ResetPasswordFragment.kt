/*
 * Forwards the URI from the host activity's launch intent to a Custom Tab, then pops this fragment
 * off the back stack. When the intent carries no data, nothing happens and the fragment stays.
 */
package com.lanvotor.glucolytics.feature.enrollment.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import browser.CustomTabsBrowsers
import com.roche.smartguide.predict.eu.R
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get

class ResetPasswordFragment : Fragment(R.layout.fragment_reset_password) {

    private val navigationHelper: NavigationHelper = get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.intent?.data?.let { data ->
            context?.let { ctx ->
                val browsers = CustomTabsBrowsers.queryCustomTabsBrowsers(ctx)
                navigationHelper.openInCustomTab(data, ctx, browsers)
            }
            // The pop runs whenever data exists, even if the context is null and no tab was
            // opened.
            navigationHelper.popBackStack(this)
        }
    }
}

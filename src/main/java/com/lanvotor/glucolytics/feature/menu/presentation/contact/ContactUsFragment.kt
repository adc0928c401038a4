/*
 * Opening contact screen: it loads countries with no country code and shows a fixed header title.
 * It also reveals the action view, whose tap opens the country list, and from there a chosen
 * country leads to ContactCountryFragment.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.contact

import android.os.Bundle
import android.view.View
import com.roche.smartguide.predict.eu.R
import app.ui.common.handleBackPress
import app.contactus.ContactUsFragment2
import app.navigation.NavigationHelper

internal class ContactUsFragment : ContactUsFragment2() {

    override fun initViews() {
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadCountries(resources, null)
        binding.toolbarLayout.toolbarTitleText.text = getString(R.string.contact_header_title)
        binding.actionView.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                NavigationHelper.navigateFromView(this, R.id.country_list_fragment)
            }
        }
        // The toolbar arrow and the system back press both finish the hosting activity instead of
        // popping the back stack.
        handleBackPress(this) {
            activity?.finish()
        }
    }
}

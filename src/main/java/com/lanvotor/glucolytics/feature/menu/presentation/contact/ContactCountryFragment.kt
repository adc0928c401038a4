/*
 * Shows the contact screen for one country. It takes the code and name that CountryListFragment
 * puts in its arguments, loads countries for that code, and the toolbar arrow pops back to the
 * list.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.contact

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.roche.smartguide.predict.eu.R
import app.contactus.ContactUsFragment2

internal class ContactCountryFragment : ContactUsFragment2() {

    override fun initViews() {
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadCountries(resources, arguments?.getString("country-key"))
        // Without a name argument the title falls back to the general contact header.
        binding.toolbarLayout.toolbarTitleText.text = arguments?.getString("title_country_list") ?: getString(R.string.contact_header_title)
    }
}

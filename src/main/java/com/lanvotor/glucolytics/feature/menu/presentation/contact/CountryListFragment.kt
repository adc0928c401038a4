/*
 * Lists countries so the user can pick another one for contact details. On view creation it
 * observes the view model's state and navigation events, then asks the view model to open the
 * list. A Contacts state fills the adapter, and a tapped row goes to onCountrySelected. A
 * Navigation event then opens ContactCountryFragment with that row's name and code.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.contact

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.roche.smartguide.predict.eu.R
import app.menu.contact.ContactListAdapter
import ui.binding.RecyclerBinding
import app.navigation.EventObserver
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding

class CountryListFragment : Fragment(R.layout.fragment_country_list) {

    private val navigator: NavigationHelper = get()

    private val viewModel: ContactViewModel by viewModel()

    private val countryAdapter by lazy {
        // Row taps are passed to the view model. The move to another screen happens in
        // handleNavigation when a Navigation event comes back.
        ContactListAdapter(viewModel::onCountrySelected)
    }

    private val binding by viewBinding(RecyclerBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers are tied to viewLifecycleOwner, so they stop when this view is destroyed.
        viewModel.contactState.observe(viewLifecycleOwner, ::updateUi)
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::handleNavigation))
        viewModel.openCountryListDirect(
            resources,
        )
        (binding.contentBinding.title as android.widget.TextView).text = getString(R.string.contactUs_changeCountry)
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = countryAdapter
        }
        (binding.contentBinding.toolbar as androidx.appcompat.widget.Toolbar).setNavigationOnClickListener {
            navigator.navigateUp(findNavController())
        }
    }

    private fun updateUi(contactState: ContactViewModel.ContactState) {
        when (contactState) {
            is ContactViewModel.ContactState.Contacts -> {
                countryAdapter.items = contactState.contactList
                // Each Contacts state replaces and redraws the whole list, while other states
                // leave the shown rows unchanged.
                countryAdapter.notifyDataSetChanged()
            }
            else -> Unit
        }
    }

    private fun handleNavigation(contactEvent: ContactViewModel.ContactEvent) {
        when (contactEvent) {
            is ContactViewModel.ContactEvent.Navigation -> {
                // These keys must match the ones ContactCountryFragment reads: the name becomes
                // its toolbar title and the code is passed to loadCountries.
                val bundle = bundleOf(
                    "title_country_list" to contactEvent.listItemPresentation.countryName,
                    "country-key" to contactEvent.listItemPresentation.countryCode,
                )
                navigator.navigateWithArgs(
                    fragment = this,
                    destinationId = R.id.contact_country_fragment,
                    args = bundle
                )
            }
        }
    }
}

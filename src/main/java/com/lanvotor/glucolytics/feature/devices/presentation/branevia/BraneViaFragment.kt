/*
 * Lists device entries from BraneViaViewModel in a RecyclerView and turns taps into navigation to
 * connect or disconnect screens. The adapter forwards each tap to onItemSelected, and the view
 * model answers through navigationEvents, which handleNavigation maps by menu id and pairing flag
 * to a destination. The StateViewModel comes from Koin's sharedViewModel, so it is scoped to the
 * activity; it is set to Failed when the view is created and reset before each supported
 * navigation.
 */
package com.lanvotor.glucolytics.feature.devices.presentation.branevia

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.lanvotor.glucolytics.feature.devices.databinding.FragmentBraneViaBinding
import app.navigation.EventObserver
import app.navigation.NavigationHelper
import app.logging.AppLogger
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.branevia.ui.BraneViaAdapter
import scroll.applyShadowOnScroll
import app.viewmodel.StateViewModel

class BraneViaFragment : Fragment(R.layout.fragment_pair_devices) {

    /**
     * Assigned in onViewCreated before the uiState observer is registered, because updateUi reads
     * it.
     */
    private lateinit var adapter: BraneViaAdapter
    private val binding by viewBinding(FragmentBraneViaBinding::bind)
    private val navigator: NavigationHelper = get()
    private val devicesViewModel: BraneViaViewModel by viewModel()
    private val simulatorViewModel: StateViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        val layoutManager = LinearLayoutManager(context)
        adapter = BraneViaAdapter(devicesViewModel::onItemSelected, context)
        recyclerView.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            adapter = this@BraneViaFragment.adapter
        }

        // Both observers use viewLifecycleOwner, so they stop delivering once the fragment's view
        // is destroyed.
        devicesViewModel.uiState.observe(viewLifecycleOwner, ::updateUi)

        devicesViewModel.navigationEvents.observe(
            viewLifecycleOwner,
            EventObserver(::handleNavigation)
        )
        devicesViewModel.braneViaForegroundListener()
        recyclerView.applyShadowOnScroll(toolbarLayout.toolbar)
        with(toolbarLayout) {
            toolbar.setNavigationOnClickListener {
                // The toolbar's back arrow closes the whole activity instead of popping a
                // fragment.
                requireActivity().finish()
            }
        }
        // Runs on every view creation, so returning to this list sets the shared state to Failed
        // again.
        simulatorViewModel.setState(StateViewModel.UiState.Failed.INSTANCE)
    }

    private fun updateUi(uiModel: BraneViaViewModel.ContentUiState) {
        // States other than ContentData leave the title and list unchanged.
        if (uiModel is BraneViaViewModel.ContentUiState.ContentData) {
            binding.toolbarLayout.title.text = getString(uiModel.titleResourceId)
            adapter.setItems(uiModel.content)
            // setItems is followed by a full refresh, so every row is rebound.
            adapter.notifyDataSetChanged()
        }
    }

    private fun handleNavigation(event: BraneViaViewModel.NavigationEvent) {
        if (event is BraneViaViewModel.NavigationEvent.NavigationData) {
            val deviceHeader = event.deviceItemPresentation
            val menuId = deviceHeader.id
            val paired = deviceHeader.isPaired
            // Example: pairCgmSimulator with isPaired true opens simulator_disconnect_fragment;
            // with false it opens simulator_connect_fragment. Confidence entries follow the same
            // rule, and any other id is only logged.
            when (menuId) {
                R.id.pairCgmSimulator -> {
                    // The shared state is reset before navigating, so the connect or disconnect
                    // screen starts from the reset state and not from Failed.
                    simulatorViewModel.reset()
                    if (paired) {
                        navigator.navigateTo(R.id.simulator_disconnect_fragment, fragment = this)
                    } else {
                        navigator.navigateTo(R.id.simulator_connect_fragment, fragment = this)
                    }
                }
                R.id.pairCgmConfidence -> {
                    simulatorViewModel.reset()
                    if (paired) {
                        navigator.navigateTo(R.id.confidence_disconnect_fragment, fragment = this)
                    } else {
                        navigator.navigateTo(R.id.confidence_connect_fragment, fragment = this)
                    }
                }
                else -> AppLogger.d("There is no id that matches the menu id!")
            }
        }
    }

}

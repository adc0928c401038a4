/*
 * Shows an outside-timeframe screen driven only by its toolbar: on view creation it installs the
 * toolbar as the activity's action bar, shows the card title, hands the up arrow to the navigation
 * helper and resets the shared view model.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.outsidetimeframe

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.velvivo.databinding.FragmentVelviVoOutsideTimeframeBinding
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import v4.FragmentBindingUtils
import app.viewmodel.StateViewModel

class VelviVoOutsideTimeframeFragment :
    Fragment(R.layout.fragment_sleep_genius_outside_timeframe) {

    private val binding by FragmentBindingUtils.viewBinding(this) { view -> FragmentVelviVoOutsideTimeframeBinding.bind(view) }

    /**
     * Koin scopes this to the host activity, so the reset below acts on the same instance other
     * fragments of that activity use.
     */
    private val viewModel by sharedViewModel<StateViewModel>()
    private val navigationHelper: NavigationHelper = get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbarBinding = binding.toolbarLayout
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(toolbarBinding.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                // Cleared so the action bar shows no title of its own; the visible text comes from
                // toolbarTitle below.
                title = ""
            }
        }
        toolbarBinding.toolbarTitle.text = getString(R.string.dashboard_velviVo_card_title)
        toolbarBinding.toolbar.setNavigationOnClickListener { navigationHelper.navigateDown(this) }
        viewModel.reset()
    }
}

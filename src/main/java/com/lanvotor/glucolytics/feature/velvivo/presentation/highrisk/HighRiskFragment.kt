/*
 * Shows a screen with a toolbar, a subtitle read from the fragment arguments and a collapsible
 * group of suggestions. onViewCreated sets up the toolbar first, then resets the activity-scoped
 * view model, fills the subtitle and wires two buttons that swap between the expanded group and
 * the button that expands it.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.highrisk

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.databinding.FragmentHighRiskBinding
import app.navigation.NavigationHelper
import elevation.applyShadowOnScroll
import app.viewmodel.StateViewModel
import com.roche.smartguide.predict.eu.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding

class HighRiskFragment : Fragment(R.layout.fragment_high_risk) {

    private val binding by viewBinding(FragmentHighRiskBinding::bind)

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance, and
     * each view creation resets it.
     */
    private val viewModel by activityViewModel<StateViewModel>()
    private val navigationHelper: NavigationHelper = get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setupToolbar()
        
        viewModel.reset()

        val bundle = arguments
        // With no arguments or no such key, the text is set to null and the subtitle shows empty.
        binding.highRiskSubtitle.text = bundle?.getString("sthp_card_description")

        // This listener and the next mirror each other, so after either tap exactly one of the
        // group and the expand button is visible.
        binding.lessSuggestions.setOnClickListener {
            binding.moreSuggestionsGroup.visibility = View.GONE
            binding.moreSuggestions.visibility = View.VISIBLE
        }

        val moreSuggestions = binding.moreSuggestions
        moreSuggestions.setOnClickListener {
            binding.moreSuggestionsGroup.visibility = View.VISIBLE
            moreSuggestions.visibility = View.GONE
        }
    }

    private fun FragmentHighRiskBinding.setupToolbar() {
        // The cast throws if the host activity is not an AppCompatActivity.
        val activity = (requireActivity() as AppCompatActivity)
        activity.setSupportActionBar(toolbarLayout.toolbar)
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // The built-in title is blanked so that only the custom toolbarTitle view shows a
            // title.
            title = ""
        }

        toolbarLayout.toolbarTitle.text = getString(R.string.dashboard_shortTermHypo_card_title)

        toolbarLayout.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        highRiskScrollView.applyShadowOnScroll(toolbarLayout.toolbar)
    }
}

/*
 * Shows one possible cause of a pattern as a full-screen dialog, with its title, banner image and
 * article list all taken from a serialized PossibleCausePresentationData in the fragment
 * arguments. A second boolean argument decides whether a reminder button and a bottom fade appear.
 * Toolbar navigation and the system back press both pop the back stack through a Koin-resolved
 * NavigationFlowViewModel.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail.causes.causescreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import articles.ArticleListAdapter
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.causes.data.PossibleCausePresentationData
import databinding.FragmentPatternCauseBinding
import navigation.NavigationFlowViewModel
import org.koin.android.ext.android.get
import scrolling.setupShadowOnScroll
import app.ui.common.handleBackPress

class PossibleCauseFragment : DialogFragment() {

    /**
     * Resolved from Koin when the fragment object is constructed, before any lifecycle callback
     * runs.
     */
    private val viewModel: NavigationFlowViewModel = get()
    private lateinit var binding: FragmentPatternCauseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, or the full-screen
        // theme is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFullscreenLightBackground)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPatternCauseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.scrollableArea.setupShadowOnScroll(binding.toolbarLayout.toolbar)

        val args = arguments
        // The arguments must hold this key; if the arguments or the entry are absent, the non-null
        // cast throws.
        val possibleCausePresentationData = args?.getSerializable(ARG_POSSIBLE_CAUSE) as PossibleCausePresentationData

        binding.toolbarLayout.title.text = getString(possibleCausePresentationData.nameRes)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { viewModel.popBackStack(this) }

        binding.banner.setImageResource(possibleCausePresentationData.imageRes)

        binding.articlesRW.apply {
            adapter = ArticleListAdapter().apply {
                items = possibleCausePresentationData.articles
            }
            isVisible = true
        }

        // Stays false when the arguments are null or lack the key, so the button stays hidden.
        val canSetReminder = args?.getBoolean(ARG_CAN_SET_REMINDER) ?: false
        if (canSetReminder) {
            binding.fadeOutBottom.apply {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = this@PossibleCauseFragment.resources.getDimensionPixelSize(R.dimen.grid_nine)
                // Reassigning the same params object makes the view lay itself out again with the
                // new size.
                layoutParams = layoutParams
            }
            binding.setReminderButton.apply {
                isVisible = true
                setOnClickListener {
                }
            }
        }

        handleBackPress { viewModel.popBackStack(this) }
    }

    companion object {
        const val ARG_POSSIBLE_CAUSE = "PossibleCause"
        const val ARG_CAN_SET_REMINDER = "CanSetReminder"
    }
}

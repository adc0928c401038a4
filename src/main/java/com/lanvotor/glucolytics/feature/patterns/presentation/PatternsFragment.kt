/*
 * Shows the patterns screen, which holds either an animated empty state or a tab pager of pattern
 * pages. Each start writes a value into an activity-scoped state store and asks PatternsViewModel
 * to load patterns. Results arrive through uiModels, which onViewCreated observes before onStart
 * runs, and a Status model's kind ordinal picks which layout is shown. showEmptyState holds the
 * shared code of the two empty variants.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import animation.fadeInViews
import com.google.android.material.tabs.TabLayoutMediator
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.patterns.databinding.FragmentPatternsBinding
import app.navigation.EventObserver
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import patterns.tabs.PatternsTabPagerAdapter
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import app.viewmodel.SavedStateViewModel
import app.viewmodel.StateViewModel

class PatternsFragment : Fragment(R.layout.fragment_patterns) {
    /**
     * The binding is built from the inflated fragment_patterns layout, so it can only be read
     * after the view exists.
     */
    private val binding by viewBinding(FragmentPatternsBinding::bind)

    private val fragmentViewModel by activityViewModels<SavedStateViewModel>()
    private val patternViewModel by viewModel<PatternsViewModel>()
    private val sharedViewModel by activityViewModel<StateViewModel>()

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only the first, so the value is written again each time
        // the fragment becomes visible.
        fragmentViewModel.stateStore.put(1, KEY_FRAGMENT_BEFORE_CONFIG_CHANGE)
        // The reload runs each time the fragment starts, and each result reaches the observer
        // registered in onViewCreated.
        patternViewModel.loadPatterns()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.fadeOut.text = getText(R.string.patterns_title)
        binding.toolbar.fadeOutBottom.navigationIcon = null
        // The activity-scoped shared state is reset to Failed every time a view is created.
        sharedViewModel.state.value = StateViewModel.UiState.Failed.INSTANCE
        // The observer is bound to viewLifecycleOwner, so it stops getting models when the view is
        // destroyed.
        patternViewModel.uiModels.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is PatternsViewModel.UiModel.Status -> {
                    // This matches the kind's ordinal against the companion constants. For
                    // example, ordinal 1 shows the short-data empty state, and an ordinal outside
                    // 0 to 2 matches no branch and leaves the views as they are.
                    when (it.kind.ordinal) {
                        OLD_DATA_FEW_PATTERNS -> {
                            showEmptyState(
                                R.raw.pattern_empty_state_four_weeks,
                                getString(R.string.patterns_empty_message_moreThan4Weeks)
                            )
                        }
                        PATTERN_DATA_TOO_SHORT -> {
                            showEmptyState(
                                R.raw.pattern_empty_state,
                                getString(R.string.patterns_empty_message_lessThan4Weeks)
                            )
                        }
                        NORMAL -> {
                            // Elevation is set only in this branch, so the empty states keep
                            // whatever elevation the app bar already has.
                            binding.appbar.elevation = resources.getDimension(R.dimen.grid_half)

                            binding.layoutPatternsEmpty.emptyPatternsContainer.isVisible = false
                            binding.tabTablayout.isVisible = true
                            binding.tabViewpager.isVisible = true
                            // A new adapter is made for each NORMAL status, built on the child
                            // fragment manager and the fragment's own lifecycle.
                            binding.tabViewpager.adapter = PatternsTabPagerAdapter(
                                childFragmentManager,
                                lifecycle,
                            )
                            binding.tabViewpager.isNestedScrollingEnabled = false
                            // Position 0 gets the careful-time title and position 1 the
                            // missing-values title; any other position falls back to careful-time.
                            TabLayoutMediator(binding.tabTablayout, binding.tabViewpager) { tab, position ->
                                tab.text = when (position) {
                                    0 -> getString(R.string.patterns_menu_carefulTime)
                                    1 -> getString(R.string.patterns_menu_missingValues)
                                    else -> getString(R.string.patterns_menu_carefulTime)
                                }
                            }.attach()
                        }
                    }
                }
                else -> Unit
            }
        })
    }

    /**
     * The animation resource is set before the fade-in and before playAnimation, so the view plays
     * the new resource.
     */
    private fun showEmptyState(animation: Int, message: String) {
        binding.tabTablayout.isVisible = false
        binding.tabViewpager.isVisible = false
        binding.layoutPatternsEmpty.emptyPatternsAnimation.setAnimation(animation)
        binding.layoutPatternsEmpty.emptyPatternsAnimation.fadeInViews(binding.layoutPatternsEmpty.emptyPatternsDescription)
        binding.layoutPatternsEmpty.emptyPatternsDescription.text = message
        binding.layoutPatternsEmpty.emptyPatternsContainer.isVisible = true
        binding.layoutPatternsEmpty.emptyPatternsAnimation.playAnimation()
    }

    companion object {
        private const val KEY_FRAGMENT_BEFORE_CONFIG_CHANGE = "key_fragment_before_config_change"

        // Ordinals of the pattern state carried by the Status ui model
        private const val PATTERN_DATA_TOO_SHORT = 1
        /**
         * These values must follow the declaration order of the kind's enum, because reordering
         * that enum would send statuses to other branches.
         */
        private const val OLD_DATA_FEW_PATTERNS = 0
        private const val NORMAL = 2
    }
}

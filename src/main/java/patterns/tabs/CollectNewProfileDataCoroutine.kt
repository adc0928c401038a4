/*
 * Listens to the profile handler's analytics flow and, on each successful state, reloads patterns
 * and refreshes the tab that the fragment currently shows. Each success launches a new coroutine
 * in the view model's scope. There, the fetch runs on the background dispatcher and is stored in
 * localPatterns before being split into active or identified sections. The collect call suspends
 * for as long as the flow keeps emitting.
 */
package patterns.tabs

import androidx.lifecycle.viewModelScope
import app.patterns.buildSections
import coroutines.CoroutineContextFactory
import data.Resource
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectNewProfileDataCoroutine(
    private val fragment: PatternsTabFragment,
) {
    suspend operator fun invoke() {
        fragment.profileHandler.analytics
            .collect { state ->
                if (state is Resource.ResourceState.ResourceSuccess<*>) {
                    val viewModel = fragment.viewModel
                    // The tab index is read once per emission, so a tab switch after the launch
                    // does not change which list this run refreshes.
                    val selectedIndex = fragment.selectedIndex
                    viewModel.viewModelScope.launch(CoroutineContextFactory().create()) {
                        with(viewModel) {
                            // Patterns are fetched for the current group filter value, with both
                            // date bounds left null.
                            localPatterns = withContext(dispatchers.background()) {
                                holder.syncHolder.syncService
                                    .getPatterns(groupFilter.value as String, fromDate = null, patternsFrom = null)
                            }
                            val patterns = localPatterns
                            val clock = clock
                            val strings = strings
                            val holder = holder

                            // Index 0 shows active patterns and index 1 shows inactive ones. Any
                            // other index refreshes no list, though localPatterns has still been
                            // replaced.
                            when (selectedIndex) {
                                0 -> if (patterns.isEmpty())
                                    showActivePatterns(emptyList())
                                else {
                                    // Every pattern is tested against this one instant, while
                                    // buildSections receives a separate, later clock reading.
                                    val now = clock.now()
                                    showActivePatterns(
                                        patterns.filter { it.isActive(now) }.buildSections(
                                            strings = strings,
                                            hypo = holder.settingsHolder.settings.hypo(),
                                            isActive = true,
                                            currentDateTime = clock.now()
                                        )
                                    )
                                }

                                1 -> if (patterns.isEmpty())
                                    showIdentifiedPatterns(emptyList())
                                else {
                                    val now = clock.now()
                                    showIdentifiedPatterns(
                                        patterns.filter { !it.isActive(now) }.buildSections(
                                            strings = strings,
                                            hypo = holder.settingsHolder.settings.hypo(),
                                            isActive = false,
                                            currentDateTime = clock.now()
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
    }
}

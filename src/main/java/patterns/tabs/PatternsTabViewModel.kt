package patterns.tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.EventWrapper
import app.patterns.buildSections
import app.resources.ResourceStrings
import app.services.ServiceLocator
import app.time.Clock
import app.time.SystemClock
import helpers.PatternsMappers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pattern.PatternData

/**
 * One tab of the patterns screen: the current patterns (tab 0, the focused ones first) or the past ones
 * (tab 1, by month), read from the locally stored patterns.
 */
class PatternsTabViewModel(
    @JvmField val useCases: PatternsTabUseCaseHolder,
    private val strings: ResourceStrings,
    @JvmField val dispatchers: ServiceLocator,
) : ViewModel() {

    private val clock: Clock = SystemClock

    /** The signed-in patient's FHIR id. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val fhirId: Lazy<String> = lazy(FhirIdProvider(this) as () -> String)

    /** The patterns the last [updatePatternList] read. */
    var localPatterns: List<PatternData> = emptyList()

    private val _uiModel = MutableLiveData<EventWrapper<UiModel>>()
    val uiModel: LiveData<EventWrapper<UiModel>> = _uiModel

    /** Whether patterns were found while pattern detection isn't set up (CheckPatternDetectionSetupCoroutine). */
    val events = MutableLiveData<EventWrapper<PatternDetectionResult>>()

    /** Shows the current patterns ([tabIndex] 0 or none) or the past ones (1). */
    fun updatePatternList(tabIndex: Int?) {
        viewModelScope.launch {
            // One instant for the whole update, so every pattern is judged current or past against
            // the same time.
            val now = clock.now()
            val unit = useCases.getBgUnitUseCase.unit
            // Any value but 1, null included, shows the current patterns.
            val current = tabIndex != PAST_TAB
            val items = withContext(dispatchers.background()) {
                // A new list holding the patterns read, replaced on every update and written on
                // the background dispatcher.
                localPatterns = ArrayList(
                    useCases.getPatternsUseCase.syncService.getReadingsInRange(fhirId.value, null, null)
                        .filterIsInstance<PatternData>(),
                )
                // Only patterns whose isCurrent matches the tab are sectioned. No match gives an
                // empty list and so an EMPTY state below.
                ArrayList(localPatterns.filter { PatternsMappers.isCurrent(it, now) == current })
                    .buildSections(strings, unit, current, now)
            }
            // The tab and whether the list is empty together pick one of the four states.
            val state = when {
                current && items.isEmpty() -> UiModel.State.EMPTY_CURRENT
                current -> UiModel.State.HAS_CURRENT
                items.isEmpty() -> UiModel.State.EMPTY_HISTORICAL
                else -> UiModel.State.HAS_HISTORICAL
            }
            _uiModel.value = EventWrapper(UiModel.Loaded(items, state))
        }
    }

    /**
     * Opens the pattern: its details, or first the introduction to pattern detection while the user
     * hasn't seen it.
     */
    fun onPatternSelected(item: PatternsTabItem.PatternItem) {
        // on Main, not immediate: set during the delivery of Loaded, the navigation would be replaced by the setup card's state
        viewModelScope.launch(dispatchers.main()) {
            // The flag is read off the main thread, and the navigation event is set back on main.
            val introductionSeen = withContext(dispatchers.background()) {
                useCases.getIntroductionScreensPdFirstSeenUseCase.isSeen()
            }
            _uiModel.value = EventWrapper(if (introductionSeen) UiModel.NavigateToDetail(item) else UiModel.NavigateToIntro(item))
        }
    }

    /** Shows the pattern-detection setup card while patterns were found and detection isn't set up. */
    fun checkIfPatternDetectionNeedsSetup() {
        viewModelScope.launch {
            // Invoked and awaited first, so that events can hold its result before it is read.
            CheckPatternDetectionSetupCoroutine(this@PatternsTabViewModel)()
            // Only Found shows the card; NotFound or no event yet hides it.
            val found = events.value?.content == PatternDetectionResult.Found
            _uiModel.value = EventWrapper(if (found) UiModel.ShowSetupCard else UiModel.HideSetupCard)
        }
    }

    sealed class PatternDetectionResult {
        object Found : PatternDetectionResult()
        object NotFound : PatternDetectionResult()
    }

    sealed class UiModel {
        object ShowSetupCard : UiModel()
        object HideSetupCard : UiModel()
        class Loaded(val items: List<PatternListItemPresentation>?, val state: State) : UiModel()
        class NavigateToDetail(val item: PatternsTabItem.PatternItem) : UiModel()
        class NavigateToIntro(val item: PatternsTabItem.PatternItem) : UiModel()

        enum class State { EMPTY_CURRENT, EMPTY_HISTORICAL, HAS_CURRENT, HAS_HISTORICAL }
    }

    private companion object {
        const val PAST_TAB = 1
    }
}

/** The items of a patterns tab list ([PatternsTabItem]). */
typealias PatternListItemPresentation = PatternsTabItem

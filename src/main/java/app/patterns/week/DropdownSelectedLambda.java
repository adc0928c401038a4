/*
 * Handles a dropdown pick on the week screen. It marks the item as selected, turns the item's
 * position into a number stored on the pattern, and swaps the day view model's pattern for that
 * updated copy. It then launches a coroutine that saves the copy, with EmitIdleLambda handling
 * success and OnSavePatternErrorHandler handling failure, both bound to the view model.
 */
package app.patterns.week;

import androidx.fragment.app.SharedHelpers;

import com.lanvotor.glucolytics.core.uicomponents.input.dropdown.DropdownView;
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternDayDetailsViewModel;
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.EmitIdleLambda;
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.OnSavePatternErrorHandler;

import builders.CoroutineBuilders;

import kotlin.coroutines.CoroutineContext;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

import kotlin.Unit;

import zenlavex.SavePatternCoroutine;

import pattern.PatternData;

import v4.FragmentBindingUtils;

public final class DropdownSelectedLambda extends Lambda implements Function1 {

    public final DropdownView dropdown;
    public final PatternWeekDetailsFragment period;

    public DropdownSelectedLambda(DropdownView dropdown, PatternWeekDetailsFragment period) {
        super(1);
        this.dropdown = dropdown;
        this.period = period;
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String)p1;
        Intrinsics.checkNotNullParameter(it, "it");
        DropdownView dropdown = this.dropdown;
        dropdown.setSelectedItem(it);
        PatternWeekDetailsFragment.Companion companion = PatternWeekDetailsFragment.Companion;
        PatternDayDetailsViewModel viewModel = this.period.getWeekViewModel();
        // Read after setSelectedItem, so the position is that of the item just chosen.
        int position = dropdown.getSelectedItemPosition();
        // Dropdown position 1 stores 1, position 2 stores 7, anything else stores 0
        int selectedValue = position != 1 ? position != 2 ? 0 : 7 : 1;
        // Throws if no pattern was loaded, so a pick made before loading fails instead of saving.
        PatternData current = viewModel.patternData;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("patternData");
            throw null;
        }
        PatternData updated = PatternData.copy(current, null, false, null, selectedValue, false, null, 1032191);
        // The view model holds the new copy before the save starts, and the error handler is given
        // that same copy.
        viewModel.patternData = updated;
        PatternDayDetailsViewModel.ZenlaVexSelectionEvents.ZenlaVexSelectionEvent event =
                PatternDayDetailsViewModel.ZenlaVexSelectionEvents.ZenlaVexSelectionEvent.instance;
        EmitIdleLambda onSuccess = new EmitIdleLambda(viewModel);
        OnSavePatternErrorHandler onError = new OnSavePatternErrorHandler(viewModel, updated);
        CoroutineContext context = SharedHelpers.dispatcherContext();
        // Launched in the scope returned for this view model; the outcome reaches only the two
        // callbacks passed to SavePatternCoroutine.
        CoroutineBuilders.launch(FragmentBindingUtils.viewModelScope(viewModel), context,
                new SavePatternCoroutine(updated, viewModel, null, onSuccess, onError), 2);
        return Unit.INSTANCE;
    }
}

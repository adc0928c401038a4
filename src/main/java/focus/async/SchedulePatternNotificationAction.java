/*
 * Zero-argument action that reads the fragment's picked date-time and the repeat dropdown
 * position. It maps the position to a repeat interval number and launches a SaveFocusCoroutine in
 * the view model's scope to perform the save. The fragment's binding must be set before invoke
 * runs. The launch does not wait, so the save completes asynchronously after this action has
 * returned Unit.
 */
package focus.async;

import app.services.ServiceLocator;
import app.ui.binding.FragmentPatternFocusBinding;

import com.lanvotor.glucolytics.core.uicomponents.input.dropdown.DropdownView;
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus.FocusOnPatternNotificationFragment;
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus.FocusOnPatternNotificationViewModel;

import coroutines.CoroutineBuildersKt;

import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import v4.FragmentBindingUtils;

public final class SchedulePatternNotificationAction extends Lambda<Unit> implements ql.a_2<Unit> {
    public final FocusOnPatternNotificationFragment fragment;

    public SchedulePatternNotificationAction(FocusOnPatternNotificationFragment focusOnPatternNotificationFragment) {
        super(0);
        this.fragment = focusOnPatternNotificationFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int defaultValue = FocusOnPatternNotificationFragment.DEFAULT_VALUE;
        FocusOnPatternNotificationFragment focusOnPatternNotificationFragment = this.fragment;
        FocusOnPatternNotificationViewModel viewModel = focusOnPatternNotificationFragment.getViewModel();
        ZonedDateTime entryDateTime = focusOnPatternNotificationFragment.getPickedDateTime();
        FragmentPatternFocusBinding cardsBinding = focusOnPatternNotificationFragment.binding;
        // A null binding throws UninitializedPropertyAccessException naming binding, and the throw
        // null after it is never reached.
        if (cardsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int selectedItemPosition = cardsBinding.repeatDropdown.getSelectedItemPosition();
        // Position 1 gives 1, position 2 gives 7, and every other position gives 0. For example,
        // position 2 fails the first test and matches the second, yielding 7.
        int repeatInterval = 1;
        if (selectedItemPosition != 1) {
            repeatInterval = selectedItemPosition != 2 ? 0 : 7;
        }
        viewModel.getClass();
        ServiceLocator serviceLocator = new ServiceLocator();
        CoroutineContext primaryService = serviceLocator.getPrimaryService();
        // The interval and date-time are captured now, so later changes to the dropdown or picker
        // do not affect this save. The context comes from a newly created ServiceLocator.
        CoroutineBuildersKt.launch(FragmentBindingUtils.viewModelScope(viewModel), primaryService, new SaveFocusCoroutine(repeatInterval, viewModel, entryDateTime, null), 2);
        return Unit.INSTANCE;
    }
}

/*
 * Single-argument callback run when the date-time picker reports a change. It forwards a date-time
 * to the fragment's view model through updateSelectedDateTime and returns Unit. The value
 * forwarded is read back from the picker view captured at construction.
 */
package focus.async;

import com.lanvotor.glucolytics.core.uicomponents.input.datetimepicker.DateTimePickerView;
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus.FocusOnPatternNotificationFragment;
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus.FocusOnPatternNotificationViewModel;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateTimeChangedAction extends Lambda implements Function1 {
    public final FocusOnPatternNotificationFragment fragment;
    public final DateTimePickerView view;

    /**
     * Arity 1 matches invoke's single argument.
     */
    public DateTimeChangedAction(FocusOnPatternNotificationFragment focusOnPatternNotificationFragment, DateTimePickerView dateTimePickerView) {
        super(1);
        this.fragment = focusOnPatternNotificationFragment;
        this.view = dateTimePickerView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a LocalDateTime makes this cast throw ClassCastException before
        // the view model is touched.
        LocalDateTime it = (LocalDateTime) obj;
        int defaultValue = FocusOnPatternNotificationFragment.DEFAULT_VALUE;
        // 2 is the default-argument mask of the view model call
        FocusOnPatternNotificationViewModel.updateSelectedDateTime(this.fragment.getViewModel(), this.view.getSelectedDateTime(), 2);
        return Unit.INSTANCE;
    }
}

/*
 * Date-time picker callback that hands the picker's current selection to the focus notification
 * view model.
 */
package app.patterns.week;

import com.lanvotor.glucolytics.core.uicomponents.input.datetimepicker.DateTimePickerView;
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus.FocusOnPatternNotificationViewModel;

import functions.Function1;

import internal.Lambda;

import kotlin.Unit;

import java.time.LocalDateTime;

public final class DateTimeSelectedLambda extends Lambda implements Function1 {
    public final PatternWeekDetailsFragment period;
    public final DateTimePickerView picker;

    public DateTimeSelectedLambda(PatternWeekDetailsFragment period, DateTimePickerView picker) {
        super(1);
        this.period = period;
        this.picker = picker;
    }

    @Override
    public final Object invoke(Object args) {
        LocalDateTime dateTime = (LocalDateTime)args;
        // The value sent is read back from the picker with getSelectedDateTime, and the focus view
        // model is taken from the fragment's focusViewModelLazy holder.
        PatternWeekDetailsFragment.Companion companion = PatternWeekDetailsFragment.Companion;
        FocusOnPatternNotificationViewModel.updateSelectedDateTime(
                (FocusOnPatternNotificationViewModel)this.period.focusViewModelLazy.getValue(),
                this.picker.getSelectedDateTime(), 2);
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument callback for step two of pattern detection setup. It reads the date-time picker in
 * the fragment's layout and hands the chosen time, or null, to the setup container view model.
 */
package app.detection;

import com.lanvotor.glucolytics.core.uicomponents.input.datetimepicker.DateTimePickerView;
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionSetupContainerViewModel;
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionStepTwoFragment;

import kotlin.Unit;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import app.functions.Function0;

import rl.Lambda;

import kotlin.reflect.KProperty;

public final class PatternDetectionTimeSelectAction extends Lambda implements Function0 {
    public final PatternDetectionStepTwoFragment fragment;

    public PatternDetectionTimeSelectAction(PatternDetectionStepTwoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] delegatedProperties = PatternDetectionStepTwoFragment.delegatedProperties;
        PatternDetectionStepTwoFragment fragment = this.fragment;
        // containerViewModel is a delegate, and getValue() obtains the container view model that
        // receives the selection.
        PatternDetectionSetupContainerViewModel setupViewModel = (PatternDetectionSetupContainerViewModel) fragment.containerViewModel.getValue();
        DateTimePickerView dateTimePicker = fragment.getBinding21().dateTimePicker;
        int visibility = dateTimePicker.getVisibility();
        ZonedDateTime time = null;
        // Only a visible picker supplies a time; otherwise null is passed on.
        if (visibility == 0) {
            LocalDateTime selectedDateTime = dateTimePicker.getSelectedDateTime();
            if (selectedDateTime != null) {
                // The picker's local date-time is placed in the device's default zone as it stands
                // at call time. java.time shifts a time that falls inside a daylight-saving gap
                // forward.
                time = selectedDateTime.atZone(ZoneId.systemDefault());
            }
        }
        setupViewModel.setSelectedTime(time);
        return Unit.INSTANCE;
    }
}

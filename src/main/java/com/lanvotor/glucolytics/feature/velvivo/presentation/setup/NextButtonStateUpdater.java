/*
 * Reacts to each new date and time from the setup picker, and enables the next button only when
 * that time lies strictly inside the view model's allowed window. A time before noon is moved
 * forward a day, using the picker's own selected date. The result is then cut to whole seconds
 * before the comparison. Every call posts exactly one NextButton state, so a null or out-of-range
 * time always leaves the button disabled.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.setup;

import androidx.lifecycle.MutableLiveData;

import com.lanvotor.glucolytics.core.uicomponents.input.datetimepicker.DateTimePickerView;

import kotlin.Pair;
import kotlin.Unit;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import app.functions.l_2;

import rl.n_2;

import uimodel.NextButtonState;

import kotlin.reflect.KProperty;

public final class NextButtonStateUpdater extends n_2 implements l_2 {
    public final DateTimePickerView picker;
    public final VelviVoSetupFragment fragment;

    public NextButtonStateUpdater(DateTimePickerView view, VelviVoSetupFragment fragment) {
        super(1);
        this.picker = view;
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object obj) {
        LocalDateTime localDateTime = (LocalDateTime) obj;
        // A time before noon is taken as the day after the selected date
        if (localDateTime != null && localDateTime.isBefore(localDateTime.withHour(12))) {
            // The day comes from the picker's selection, not from the incoming value. With no
            // selection the time becomes null, which falls to DISABLED below.
            LocalDateTime selectedDateTime = this.picker.getSelectedDateTime();
            if (selectedDateTime != null) {
                localDateTime = selectedDateTime.plusDays(1L);
            } else {
                localDateTime = null;
            }
        }
        KProperty<Object>[] kPropertyArr = VelviVoSetupFragment.delegatedProperties;
        VelviVoSetupViewModel viewModel = this.fragment.getViewModel();
        LocalDateTime newTime = null;
        if (localDateTime != null) {
            newTime = localDateTime.truncatedTo(ChronoUnit.SECONDS);
        }
        Pair<LocalDateTime, LocalDateTime> allowedWindow = viewModel.allowedWindow;
        // Both bounds are exclusive, so a time equal to either end of the window disables the
        // button.
        boolean isAfterStart = newTime != null && newTime.isAfter(allowedWindow.getFirst());
        boolean isBeforeEnd = newTime != null && newTime.isBefore(allowedWindow.getSecond());
        MutableLiveData<SetupUiState> uiState = viewModel.uiState;
        if (newTime != null && isAfterStart && isBeforeEnd) {
            uiState.setValue(new SetupUiState.NextButton(NextButtonState.ENABLED));
        } else {
            uiState.setValue(new SetupUiState.NextButton(NextButtonState.DISABLED));
        }
        return Unit.INSTANCE;
    }
}

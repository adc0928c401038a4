package com.lanvotor.glucolytics.feature.velvivo.presentation.setup;

import androidx.lifecycle.b0_2;

import com.lanvotor.glucolytics.core.uicomponents.input.datetimepicker.DateTimePickerView;

import el.k_2;
import el.z_2;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import app.functions.l_2;

import rl.n_2;

import uimodel.NextButtonState;

import yl.j_2;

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
            LocalDateTime selectedDateTime = this.picker.getSelectedDateTime();
            if (selectedDateTime != null) {
                localDateTime = selectedDateTime.plusDays(1L);
            } else {
                localDateTime = null;
            }
        }
        j_2<Object>[] kPropertyArr = VelviVoSetupFragment.delegatedProperties;
        VelviVoSetupViewModel viewModel = this.fragment.getViewModel();
        LocalDateTime newTime = null;
        if (localDateTime != null) {
            newTime = localDateTime.truncatedTo(ChronoUnit.SECONDS);
        }
        k_2<LocalDateTime, LocalDateTime> allowedWindow = viewModel.allowedWindow;
        boolean isAfterStart = newTime != null && newTime.isAfter(allowedWindow.d);
        boolean isBeforeEnd = newTime != null && newTime.isBefore(allowedWindow.e);
        b0_2<SetupUiState> uiState = viewModel.uiState;
        if (newTime != null && isAfterStart && isBeforeEnd) {
            uiState.j(new SetupUiState.NextButton(NextButtonState.ENABLED));
        } else {
            uiState.j(new SetupUiState.NextButton(NextButtonState.DISABLED));
        }
        return z_2.a;
    }
}

/*
 * Handles a chosen possible cause on the historic pattern screen by building an OpenPossibleCause
 * navigation event. It reads the view model's pattern data, selected position and pattern info,
 * and maps them to presentation data for the current time. It then packs the cause, the pattern id
 * and three presentation fields into the event it posts.
 */
package patterns.detail.historic;

import androidx.lifecycle.MutableLiveData;

import app.pattern.PatternPresentationData;

import app.patterns.causes.PossibleCausePresentationData;

import app.patterns.presentation.PatternDataToPresentationMapperKt;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.historic.HistoricZenlaVexFragment;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.historic.HistoricZenlaVexViewModel;

import kotlin.Unit;

import jj.PatternInfo;

import app.navigation.EventWrapper;

import pattern.PatternData;

import app.functions.Function1;

import rl.Intrinsics;

import rl.Lambda;

public final class PatternLoadedHandler extends Lambda implements Function1 {

    public final HistoricZenlaVexFragment fragment;

    public PatternLoadedHandler(HistoricZenlaVexFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object context) {
        PossibleCausePresentationData it = (PossibleCausePresentationData) context;
        HistoricZenlaVexViewModel viewModel = fragment.getViewModel();
        PatternData patternData = viewModel.patternData;
        String label = null;
        // An unset patternData throws through Intrinsics before any mapping happens.
        if (patternData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("patternData");
            throw null;
        }
        // selectedPosition must hold a Number; a null value throws NullPointerException on the
        // unboxing call.
        int position = ((Number) viewModel.selectedPosition.getValue()).intValue();
        PatternInfo patternInfo = viewModel.patternInfo;
        PatternPresentationData presentation = PatternDataToPresentationMapperKt.mapToPresentation(position, patternInfo.clock, patternData, patternInfo.unitProvider.now());
        MutableLiveData navigationEvent = viewModel.navigationEvent;
        // patternData is read and checked again to take the id.
        PatternData currentPattern = viewModel.patternData;
        if (currentPattern == null) {
            Intrinsics.throwUninitializedPropertyAccessException("patternData");
            throw null;
        }
        String id = currentPattern.id;
        // With no presentation, colorRes and iconRes fall back to 0 and the label falls back to an
        // empty string.
        int colorRes = presentation != null ? presentation.title : 0;
        int iconRes = presentation != null ? presentation.detailTitle : 0;
        if (presentation != null) {
            label = presentation.description;
        }
        String labelText = label == null ? "" : label;
        HistoricZenlaVexViewModel.NavigationEvent.OpenPossibleCause event = new HistoricZenlaVexViewModel.NavigationEvent.OpenPossibleCause(it,
                id, colorRes, iconRes, labelText);
        // setValue needs the main thread.
        navigationEvent.setValue(new EventWrapper<>(event));
        return Unit.INSTANCE;
    }
}

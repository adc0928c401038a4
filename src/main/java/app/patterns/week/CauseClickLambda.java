/*
 * Click handler for a possible cause on the week details screen. It maps the shared view model's
 * pattern to presentation data for the selected range index and the current time. It then emits a
 * one-off navigation event that carries the cause and the pattern's id, titles and description.
 */
package app.patterns.week;

import androidx.lifecycle.MutableLiveData;

import app.navigation.EventWrapper;

import app.pattern.PatternPresentationData;

import app.patterns.causes.PossibleCausePresentationData;

import app.patterns.presentation.PatternDataToPresentationMapperKt;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

import kotlin.Unit;

import pattern.PatternData;

import java.time.ZonedDateTime;

public final class CauseClickLambda extends Lambda implements Function1 {

    public final PatternWeekDetailsFragment period;

    public CauseClickLambda(PatternWeekDetailsFragment period) {
        super(1);
        this.period = period;
    }

    @Override
    public final Object invoke(Object p1) {
        PossibleCausePresentationData cause = (PossibleCausePresentationData)p1;
        Intrinsics.checkNotNullParameter(cause, "it");
        PatternWeekDetailsFragment.Companion companion = PatternWeekDetailsFragment.Companion;
        PatternWeekDetailsViewModel viewModel = this.period.getSharedViewModel();
        viewModel.getClass();
        // Reading patternData before loadPattern has set it throws here, so the handler only works
        // once a pattern is loaded.
        PatternData patternData = viewModel.patternData;
        String description = null;
        if (patternData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("patternData");
            throw null;
        }
        int rangeIndex = viewModel.selectedRangeIndex;
        ZonedDateTime now = viewModel.clock.now();
        // The mapper may return null; the lines below then fall back to title ids of 0 and an
        // empty description.
        PatternPresentationData presentation = PatternDataToPresentationMapperKt.mapToPresentation(rangeIndex, viewModel.settings, patternData, now);
        MutableLiveData events = viewModel.events;
        PatternData current = viewModel.patternData;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("patternData");
            throw null;
        }
        // This is the pattern's own id, not the view model's lazy patternId, which holds the
        // profile's patient id.
        String patternId = current.id;
        int title = presentation != null ? presentation.title : 0;
        int detailTitle = presentation != null ? presentation.detailTitle : 0;
        if (presentation != null) {
            description = presentation.description;
        }
        String descriptionText = description == null ? "" : description;
        PatternWeekDetailsViewModel.ViewEvent.NavigateToCausesEvent event =
                new PatternWeekDetailsViewModel.ViewEvent.NavigateToCausesEvent(cause, patternId, title, detailTitle, descriptionText);
        // The event replaces the LiveData's current value, and active observers receive it during
        // this call.
        events.setValue(new EventWrapper<>(event));
        return Unit.INSTANCE;
    }
}

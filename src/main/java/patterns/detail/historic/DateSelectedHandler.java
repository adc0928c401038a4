/*
 * Date-picked callback for the historic pattern fragment: it turns the chosen LocalDate into an
 * OpenDate navigation event on the fragment's view model.
 */
package patterns.detail.historic;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.historic.HistoricZenlaVexFragment;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.historic.HistoricZenlaVexViewModel;

import kotlin.Unit;

import java.time.LocalDate;

import app.navigation.EventWrapper;

import app.functions.Function1;

import rl.Lambda;

public final class DateSelectedHandler extends Lambda implements Function1 {

    public final HistoricZenlaVexFragment fragment;

    public DateSelectedHandler(HistoricZenlaVexFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object context) {
        // The argument must be a LocalDate; any other type throws ClassCastException.
        LocalDate date = (LocalDate) context;
        HistoricZenlaVexViewModel viewModel = fragment.getViewModel();
        // MutableLiveData.setValue must run on the main thread, so this callback has to be invoked
        // there.
        viewModel.navigationEvent.setValue(new EventWrapper<>(new HistoricZenlaVexViewModel.NavigationEvent.OpenDate(date)));
        return Unit.INSTANCE;
    }
}

/*
 * Pattern day-details fragment that reacts to a picked date and adapts the header and focus button
 * to the pattern interval type. A date selection goes to the logbook, shared and detail view
 * models, in that order, before no-CGM values are hidden and the calendar is refreshed.
 */
package patterns.daydetail;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.nav.ConnectionsClickListenersKt;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternDayDetailsViewModel;

import kotlininternal.Intrinsics;

import app.logging.AppLogger;

import text.TextBuilderKt;

import com.lanvotor.glucolytics.feature.patterns.databinding.FragmentPatternDayDetailsBinding;

import java.time.LocalDate;

public final
class PatternDayFragment extends PatternDayDetailsFragment {
    
    /**
     * Date as text. getSelectedDate parses it as an ISO-8601 local date, so it must be set and
     * well formed before that call or LocalDate.parse throws.
     */
    public String selectedDate;
    public static int companionMarker;
    public static final int DEFAULT_STATE_INDEX = 0;
    

    
    public PatternDayFragment() {

    }

    @Override // patterns.daydetail.PatternDayDetailsFragment
    public final void onDateSelected(LocalDate date) {
		Intrinsics.f(date, "date");
		getLogbookViewModel().selectDate(date);
		getSharedViewModel().selectDay(date);
		getDetailViewModel().selectDay(date);
		hideNoCgmValues();
		refreshCalendar();
	}

    @Override // patterns.daydetail.PatternDayDetailsFragment
    public final LocalDate getSelectedDate() {
		LocalDate parse = LocalDate.parse(selectedDate);
		Intrinsics.e(parse, "parse(...)");
		return parse;
    }

    @Override // patterns.daydetail.PatternDayDetailsFragment
    public final void showUiModel(PatternDayDetailsViewModel.InitialData uiModel) {
		Intrinsics.f(uiModel, "uiModel");
		super.showUiModel(uiModel);
		PatternDayDetailsViewModel.PatternIntervalType mode = uiModel.period;
		int ordinal = mode.ordinal();
		// Only ordinal 0 shows the header and a focus button with a click listener. Ordinal 2
		// hides the focus button, and any other ordinal is only logged as not handled.
		if (ordinal != 0) {
			if (ordinal != 2) {
				AppLogger.INSTANCE.log(TextBuilderKt.c(mode.name(), " not handled"));
				return;
			} else {
				View focusButton = getBinding2().focusButton;
				Intrinsics.e(focusButton, "focusButton");
				// 8 is View.GONE, so the hidden button also takes no layout space.
				focusButton.setVisibility(8);
				return;
			}
		}
		FragmentPatternDayDetailsBinding graphScreenBinding = getBinding2();
		View root = graphScreenBinding.header.getRoot();
		Intrinsics.e(root, "getRoot(...)");
		root.setVisibility(0);
		View focusButton2 = graphScreenBinding.focusButton;
		Intrinsics.e(focusButton2, "focusButton");
		focusButton2.setVisibility(0);
		focusButton2.setOnClickListener(ConnectionsClickListenersKt.FragmentClickListener(this, 19));
	}
}

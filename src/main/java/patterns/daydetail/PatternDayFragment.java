package patterns.daydetail;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.nav.FragmentClickListener;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternDayDetailsViewModel;

import kotlininternal.Intrinsics;

import app.logging.AppLogger;

import text.TextBuilderKt;

import ui.binding2.GraphScreenBinding;

import java.time.LocalDate;

public final
class PatternDayFragment extends PatternDayDetailsFragment {
    
    public String dateString;
    public static final int DEFAULT_STATE_INDEX = 0;
    

    
    public PatternDayFragment() {

    }

    @Override // patterns.daydetail.PatternDayDetailsFragment
    public final void onDateSelected(LocalDate date) {
		Intrinsics.f(date, "date");
		getLogbookViewModel().selectDate(date);
		getSharedViewModel().selectDay(date);
		showNoCgmValues();
		refreshCalendar();
	}

    @Override // patterns.daydetail.PatternDayDetailsFragment
    public final LocalDate getSelectedDate() {
		LocalDate parse = LocalDate.parse(dateString);
		Intrinsics.e(parse, "parse(...)");
		return parse;
    }

    @Override // patterns.daydetail.PatternDayDetailsFragment
    public final void showUiModel(PatternDayDetailsViewModel.UiModel uiModel) {
		Intrinsics.f(uiModel, "uiModel");
		super.showUiModel(uiModel);
		PatternDayDetailsViewModel.ScreenMode mode = uiModel.screenMode;
		int ordinal = mode.ordinal();
		if (ordinal != 0) {
			if (ordinal != 2) {
				AppLogger.a.a(TextBuilderKt.c(mode.name(), " not handled"));
				return;
			} else {
				View focusButton = getBinding2().focusButton;
				Intrinsics.e(focusButton, "focusButton");
				focusButton.setVisibility(8);
				return;
			}
		}
		GraphScreenBinding graphScreenBinding = getBinding2();
		View root = (ConstraintLayout) graphScreenBinding.header.root;
		Intrinsics.e(root, "getRoot(...)");
		root.setVisibility(0);
		View focusButton2 = graphScreenBinding.focusButton;
		Intrinsics.e(focusButton2, "focusButton");
		focusButton2.setVisibility(0);
		focusButton2.setOnClickListener(new FragmentClickListener(this, 19));
	}
}

/*
 * Focus listener for a day's note field. Gaining focus shows the input counter and switches the
 * text to the brand colour. Losing focus compares the text with the stored comment for the shared
 * view model's selected day. If they differ, it stores a PatternData whose occurrence for that day
 * carries the new text and launches HandleUserNoteCoroutine, then restores the charcoal colour.
 */
package patterns.daydetail;

import android.content.Context;
import android.view.View;

import builders.CoroutineBuildersKt;

import colors.ThemeColors;

import com.roche.smartguide.predict.eu.R;
import com.lanvotor.glucolytics.core.uicomponents.input.text.LoosingFocusEditText;

import kotlin.coroutines.CoroutineContext;

import kotlininternal.Intrinsics;

import kotlin.reflect.KProperty;

import pattern.DateEventData;
import pattern.OccurrenceData;
import pattern.PatternData;
import pattern.SyncStatus;

import v4.FragmentBindingUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public final
class DayNoteFocusListener implements View.OnFocusChangeListener {
    
    public final PatternDayDetailsFragment owner;
    public final LoosingFocusEditText editText;

    
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {


		KProperty<Object>[] kPropertyArr = PatternDayDetailsFragment.viewBindingProperties;
		PatternDayDetailsFragment this$0 = owner;
		Intrinsics.f(this$0, "this$0");
		LoosingFocusEditText $this_with = editText;
		Intrinsics.f($this_with, "$this_with");
		// The counter follows focus in both directions, so it is hidden as soon as editing ends.
		this$0.getBinding2().noteInputLayout.setCounterEnabled(hasFocus);
		if (hasFocus) {
			Context context = $this_with.getContext();
			Object obj = ThemeColors.a;
			$this_with.setTextColor(ThemeColors.ColorCompat.a(context, R.color.brand));
			// Returns early so the save path below runs only when focus is lost.
			return;
		}
		PatternDayViewModel sharedViewModel = this$0.getSharedViewModel();
		String text = String.valueOf($this_with.getText());
		sharedViewModel.getClass();
		LocalDate selectedDay = sharedViewModel.selectedDay;
		// selectedDay, and later patternData, must be set before focus is lost. A null value ends
		// the handler with an exception before anything is saved.
		if (selectedDay == null) {
			Intrinsics.l("selectedDay");
			throw null;
		}
		OccurrenceData findPatternDay = sharedViewModel.findPatternDay(selectedDay);
		String str = findPatternDay != null ? findPatternDay.userComment : null;
		// A day with no occurrence or a null comment counts as empty text, so leaving an empty
		// field on such a day saves nothing.
		if (!Intrinsics.a(str == null ? "" : str, text)) {
			ArrayList mutableList = new ArrayList();
			PatternData patternData = sharedViewModel.patternData;
			if (patternData == null) {
				Intrinsics.l("patternData");
				throw null;
			}
			// Every occurrence is copied into the new list in its original order. Only entries
			// whose date string equals selectedDay.toString() get the new text, and they keep
			// their date, events and sync state.
			for (OccurrenceData occurrenceData : patternData.occurrences) {
				if (Intrinsics.a(occurrenceData.date, selectedDay.toString())) {
					String d = occurrenceData.date;
					Intrinsics.f(d, "date");
					List<DateEventData> e = occurrenceData.events;
					Intrinsics.f(e, "events");
					SyncStatus s = occurrenceData.syncState;
					Intrinsics.f(s, "syncState");
					occurrenceData = new OccurrenceData(d, e, text, s);
				}
				mutableList.add(occurrenceData);
			}
			PatternData patternData2 = sharedViewModel.patternData;
			if (patternData2 == null) {
				Intrinsics.l("patternData");
				throw null;
			}
			// patternData is replaced before the coroutine starts, so later findPatternDay calls
			// see the new comment while the save may still be running.
			sharedViewModel.patternData = PatternData.copy$default(patternData2, mutableList, false, null, 0, false, null, 1046527);
			CoroutineContext dispatcher = sharedViewModel.handlerHolder.coroutineContextProvider.getSecondaryService();
			// The coroutine runs on the context returned by the holder's ServiceLocator and
			// receives the day and text captured here.
			CoroutineBuildersKt.W(FragmentBindingUtils.B(sharedViewModel), dispatcher, new HandleUserNoteCoroutine(null,  sharedViewModel, selectedDay, text), 2);
		}
		// Reached on every focus loss, whether or not the text changed.
		Context context2 = $this_with.getContext();
		Object obj2 = ThemeColors.a;
		$this_with.setTextColor(ThemeColors.ColorCompat.a(context2, R.color.charcoal));
	}

    
    public DayNoteFocusListener(PatternDayDetailsFragment patternDayDetailsFragment, LoosingFocusEditText loosingFocusEditText) {
        owner = patternDayDetailsFragment;
		editText = loosingFocusEditText;
    }
    
}

/*
 * Function reference adapter that opens entry details for a tapped diary list item. It copies the
 * item's fields into a DiaryEntry, turning the carbs and BGM text into Double values. It then
 * wraps the entry in a Bundle with a start-destination id and starts an activity through an Intent
 * with a fixed action, limited to the app's own package.
 */
package patterns.daydetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.diary.list.DiaryListItemPresentation;
import app.functions.UnaryFunction;

import com.roche.smartguide.predict.eu.R;

import entrydetails.DiaryEntry;

import bgm.BgmRange;

import io.StringNumbers;
import io.StringReplacements;

import kotlin.Unit;

import kotlininternal.FunctionReferenceAdapter;
import kotlininternal.Intrinsics;

import kotlin.reflect.KProperty;

public final
class EntryDetailsNavigator extends FunctionReferenceAdapter implements kotlin.jvm.functions.Function1 {
    
    public EntryDetailsNavigator(int n, Object obj, Class owner, String name, String signature, int flags) {
		super(n, obj, owner, name, signature, flags);
	}

    
    @Override // app.functions.UnaryFunction
	public final Object invoke(Object p0) {
		DiaryListItemPresentation.EntryListItem p02 = (DiaryListItemPresentation.EntryListItem) p0;

		Intrinsics.f(p02, "p0");
		// The adapter's field e is cast to PatternDayDetailsFragment; any other type makes the
		// cast throw.
		PatternDayDetailsFragment patternDayDetailsFragment = (PatternDayDetailsFragment) this.e;
		KProperty<Object>[] kPropertyArr = PatternDayDetailsFragment.viewBindingProperties;
		patternDayDetailsFragment.getClass();
		Bundle bundle = new Bundle();
		bundle.putInt("start_destination", R.id.entry_details_fragment);
		String entryId = p02.id;
		String timestamp = p02.timestamp;
		Integer num = p02.mealType;
		String carbsValue = p02.carbsValue;
		Intrinsics.f(carbsValue, "<this>");
		Double carbsNumber = StringNumbers.J0(StringReplacements.S0(carbsValue, ",", "."));
		String carbsUnit = p02.carbsUnit;
		String carbsSectionName = p02.carbsSectionName;
		Integer num2 = p02.carbsAmount;
		Integer num3 = p02.carbsComplexity;
		String bgmValue = p02.bgmValue;
		Intrinsics.f(bgmValue, "<this>");
		Double bgmNumber = StringNumbers.J0(StringReplacements.S0(bgmValue, ",", "."));
		String bgmUnit = p02.bgmUnit;
		String bgmSectionName = p02.bgmSectionName;
		BgmRange bgmRange = p02.bgmRange;
		Double d = p02.bolusValue;
		String bolusUnit = p02.bolusUnit;
		String bolusSectionName = p02.bolusSectionName;
		Double d2 = p02.basalValue;
		String basalUnit = p02.basalUnit;
		String basalSectionName = p02.basalSectionName;
		String str = p02.note;
		// DiaryEntry takes nineteen values in a fixed order, several of them sharing a type, so
		// keep this argument list aligned with the constructor when either changes.
		bundle.putParcelable("entry_details", new DiaryEntry(entryId, timestamp, num, carbsNumber, carbsUnit, carbsSectionName, num2, num3, bgmNumber, bgmUnit, bgmSectionName, bgmRange, d, bolusUnit, bolusSectionName, d2, basalUnit, basalSectionName, str));
		patternDayDetailsFragment.settingsRepository.getClass();
		Context context = patternDayDetailsFragment.requireContext();



		Intent intent = new Intent("com.lanvotor.glucolytics.feature.patterns");
		// Setting the package keeps the implicit intent inside this app, so only a component of
		// the same package can receive it.
		intent.setPackage(context.getPackageName());



		// The extras go on a copy made with the Intent copy constructor, and the Bundle travels
		// under entry_details_bundle.
		Intent intent2 = new Intent(intent);
		intent2.putExtra("entry_details_bundle", bundle);



		patternDayDetailsFragment.startActivity(intent2);
		return Unit.INSTANCE;
	}
}

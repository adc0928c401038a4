/*
 * Holds the fixed content of a two-page introduction: a map from page index 0 and 1 to each page's
 * animation resource, title string and description string, built once when the view model is
 * created.
 */
package app.onboarding3;

import androidx.lifecycle.ViewModel;

import com.roche.smartguide.predict.eu.R;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import pagedata.PagePresentationData;

public final class IntroductionViewModel extends ViewModel {
    public final Map<Integer, PagePresentationData> pages;

    public IntroductionViewModel() {
        Pair[] pairs = new Pair[2];
        Integer firstIndex = 0;
        PagePresentationData firstPage = new PagePresentationData(R.raw.predict_your_glucose, R.string.gp_intro1_title,
                R.string.gp_intro1_description);
        pairs[0] = new Pair<>(firstIndex, firstPage);
        Integer secondIndex = 1;
        PagePresentationData secondPage = new PagePresentationData(R.raw.the_unpredictable, R.string.gp_intro2_title,
                R.string.gp_intro2_description);
        pairs[1] = new Pair<>(secondIndex, secondPage);
        // Kotlin's mapOf keeps insertion order, so iterating the map yields page 0 and then page
        // 1.
        pages = MapsKt.mapOf(pairs);
    }
}

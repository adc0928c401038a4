/*
 * Holds the pattern details screen's dependencies and exposes its UI state as LiveData of UiModel
 * values. The constructor fixes the clock to SystemClock.INSTANCE rather than taking it as an
 * argument. ContentData is the one UiModel case defined here: a value class whose equality, hash
 * and text form cover all five of its fields.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail;

import androidx.fragment.app.p_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;
import app.time.Clock;
import app.time.SystemClock;
import jvm.Intrinsics;
import zenlavex.PatternDetailsUseCaseHolder;

public final class PatternDetailsViewModel extends ViewModel {

    public final PatternDetailsUseCaseHolder patternRepository;

    public final AnalyticsTracker analytics;

    public final MutableLiveData<UiModel> uiState;

    /**
     * Always SystemClock.INSTANCE, because the constructor offers no way to pass another Clock.
     */
    public final Clock dateFormatter;

    public PatternDetailsViewModel(PatternDetailsUseCaseHolder patternRepository, AnalyticsTracker analytics) {
        super();
        Clock dateFormatter = SystemClock.INSTANCE;
        this.patternRepository = patternRepository;
        this.analytics = analytics;
        this.dateFormatter = dateFormatter;
        // Starts with no value, so observers receive nothing until a UiModel is set.
        this.uiState = new MutableLiveData<UiModel>();
    }

    /**
     * Represents the states of the content screen.
     * <p>
     * This sealed class defines the states that can be emitted
     * by the [PatternDetailsViewModel] to update the UI.
     */
    public static abstract class UiModel {
        /**
         * Represents the state when content data is available to be displayed.
         *
         * @property tabSelection The selected tab.
         * @property patternTitle The title of the pattern.
         * @property patternDetailsTitle The details title of the pattern.
         * @property patternDescription The description of the pattern.
         * @property patternId The identifier of the pattern.
         */
        public static final class ContentData extends UiModel {
            public final int tabSelection;
            public final int patternTitle;
            public final int patternDetailsTitle;
            public final String patternDescription;
            public final String patternId;

            /**
             * The arguments come in a different order from the fields: description and id first,
             * then the two int titles.
             */
            public ContentData(String patternDescription, String patternId, int patternTitle, int patternDetailsTitle) {
                // Always 1, whatever the caller passes, because no constructor argument sets the
                // tab.
                this.tabSelection = 1;
                this.patternTitle = patternTitle;
                this.patternDetailsTitle = patternDetailsTitle;
                this.patternDescription = patternDescription;
                this.patternId = patternId;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {return true;
                }
                if (!(other instanceof ContentData)) {return false;}
                ContentData contentData = (ContentData) other;
                // Compares field by field; since every instance has tabSelection 1, equality in
                // effect depends on the two titles, the description and the id.
                return this.tabSelection == contentData.tabSelection
                        && this.patternTitle == contentData.patternTitle
                        && this.patternDetailsTitle == contentData.patternDetailsTitle
                        && Intrinsics.areEqual(this.patternDescription, contentData.patternDescription)
                        && Intrinsics.areEqual(this.patternId, contentData.patternId);
            }

            @Override
            public final int hashCode() {
                // Starts from tabSelection's hash times 31, which is 31 for every instance because
                // tabSelection is 1. The titles and description then go to helper calls together
                // with the running result and 31, and patternId's hash is added last.
                int result = Integer.hashCode(tabSelection) * 31;
                result = androidx.activity.f_2.a(patternTitle, result, 31);
                result = androidx.activity.f_2.a(patternDetailsTitle, result, 31);
                result = p_2.a(patternDescription, result, 31);
                // patternId must be non-null here, or hashCode throws NullPointerException.
                return patternId.hashCode() + result;
            }

            @Override
            public final String toString() {
                // The text begins with the class name and lists each field as name=value in
                // declaration order, for example ContentData(tabSelection=1, patternTitle=...
                StringBuilder sb = new StringBuilder("ContentData(tabSelection=");
                sb.append(tabSelection);
                sb.append(", patternTitle=");
                sb.append(patternTitle);
                sb.append(", patternDetailsTitle=");
                sb.append(patternDetailsTitle);
                sb.append(", patternDescription=");
                sb.append(patternDescription);
                sb.append(", patternId=");
                return androidx.activity.g_2.b(sb, patternId, ")");
            }
        }
    }

}

/*
 * Holds the state for a pattern's history screen and the effects it can send to that screen. The
 * pattern id and the causes are both read lazily from repositories reached through
 * PatternDataSource, so neither store is read until first access, and the result is cached after
 * the first successful read. Two MutableLiveData streams carry values wrapped in EventWrapper, one
 * for UiEffect navigation and one for PatternIntervalUiModel values. UiEffect groups three effect
 * kinds, each an immutable value type whose equals covers all of its fields.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail.historic;

import androidx.activity.f_2;
import androidx.activity.g_2;
import androidx.fragment.app.p_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.patterns.causes.PossibleCausePresentationData;

import app.navigation.EventWrapper;

import java.time.LocalDate;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pattern.PatternData;

import zenlavex.PatternIntervalUiModel;

import source.PatternDataSource;
import source.PatternInfoSource;

public final class PatternHistoricViewModel extends ViewModel {
    /**
     * Starts with no value until something posts a UiEffect.
     */
    public final MutableLiveData<EventWrapper<UiEffect>> navigationEvents;
    /**
     * Raw Lazy, so the type of the cached causes is whatever getCauses returns.
     */
    public final Lazy patternCauses;
    /**
     * Not set in the constructor, so it stays null until it is assigned from outside.
     */
    public PatternData patternData;
    public final PatternDataSource patternDataSource;
    public final PatternInfoSource patternInfoSource;
    public final Lazy<String> patternId;
    public final MutableLiveData<EventWrapper<PatternIntervalUiModel>> possibleCauses;

    public PatternHistoricViewModel(PatternDataSource patternDataSource, PatternInfoSource patternInfoSource) {
        this.patternDataSource = patternDataSource;
        this.patternInfoSource = patternInfoSource;
        // Resolves the stored pattern id on first access, falling back to an empty string.
        final class PatternIdInitializer extends Lambda implements Function0 {
            public PatternIdInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The store is reached through patternIdRepository and its dataStore. An empty
                // result can't be told apart from a missing id after the fallback.
                String s = PatternHistoricViewModel.this.patternDataSource.patternIdRepository.dataStore.getPatternId();
                return s == null ? "" : s;
            }
        }
        // lazy in its default mode runs the initializer once under a lock, so concurrent first
        // reads get the same value.
        this.patternId = LazyKt.lazy(new PatternIdInitializer());
        final class PatternCausesInitializer extends Lambda implements Function0 {
            public PatternCausesInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The cache is read on first access, and whatever it returns, null included, is
                // kept as is.
                return PatternHistoricViewModel.this.patternDataSource.causesRepository.cache.getCauses();
            }
        }
        this.patternCauses = LazyKt.lazy(new PatternCausesInitializer());
        this.navigationEvents = new MutableLiveData<>();
        this.possibleCauses = new MutableLiveData<>();
    }

    /**
     * Each subclass is an immutable value whose equals compares every field it declares.
     */
    public static abstract class UiEffect {

        public static final class NavigateToCausesScreen extends UiEffect {
            public final PossibleCausePresentationData cause;
            public final String patternDetailsDescription;
            public final int patternDetailsTitle;
            public final String patternId;
            public final int patternTitle;

            /**
             * Only cause and patternId are null-checked, and they fail at once with the parameter
             * name. The two int titles are primitives, and the description is stored unchecked.
             */
            public NavigateToCausesScreen(PossibleCausePresentationData possibleCausePresentationData, String str, int i, int i2, String str2) {
                Intrinsics.checkNotNullParameter(possibleCausePresentationData, "cause");
                Intrinsics.checkNotNullParameter(str, "patternId");
                this.cause = possibleCausePresentationData;
                this.patternId = str;
                this.patternTitle = i;
                this.patternDetailsTitle = i2;
                this.patternDetailsDescription = str2;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NavigateToCausesScreen)) {
                    return false;
                }
                NavigateToCausesScreen navigateToCausesScreen = (NavigateToCausesScreen) obj;
                return Intrinsics.areEqual(this.cause, navigateToCausesScreen.cause) && Intrinsics.areEqual(this.patternId, navigateToCausesScreen.patternId) && this.patternTitle == navigateToCausesScreen.patternTitle && this.patternDetailsTitle == navigateToCausesScreen.patternDetailsTitle && Intrinsics.areEqual(this.patternDetailsDescription, navigateToCausesScreen.patternDetailsDescription);
            }

            public int hashCode() {
                // Uses the same five fields as equals, starting from cause.hashCode() * 31 and
                // adding the description's hash last.
                return this.patternDetailsDescription.hashCode() + f_2.a(this.patternDetailsTitle, f_2.a(this.patternTitle, p_2.a(this.patternId, this.cause.hashCode() * 31, 31), 31), 31);
            }

            public String toString() {
                PossibleCausePresentationData possibleCausePresentationData = this.cause;
                String str = this.patternId;
                int i = this.patternTitle;
                int i2 = this.patternDetailsTitle;
                String str2 = this.patternDetailsDescription;
                StringBuilder sb = new StringBuilder("NavigateToCausesScreen(cause=");
                sb.append(possibleCausePresentationData);
                sb.append(", patternId=");
                sb.append(str);
                sb.append(", patternTitle=");
                sb.append(i);
                sb.append(", patternDetailsTitle=");
                sb.append(i2);
                sb.append(", patternDetailsDescription=");
                return g_2.b(sb, str2, ")");
            }
        }

        public static final class NavigateToDayView extends UiEffect {
            public final LocalDate selectedDay;

            /**
             * The null check means a day effect always carries a date.
             */
            public NavigateToDayView(LocalDate localDate) {
                Intrinsics.checkNotNullParameter(localDate, "selectedDay");
                this.selectedDay = localDate;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof NavigateToDayView) && Intrinsics.areEqual(this.selectedDay, ((NavigateToDayView) obj).selectedDay);
            }

            public int hashCode() {
                return this.selectedDay.hashCode();
            }

            public String toString() {
                return "NavigateToDayView(selectedDay=" + this.selectedDay + ")";
            }
        }

        public static final class PossibleCausesSection extends UiEffect {
            public final List<PossibleCausePresentationData> causes;

            /**
             * The list is stored as given, without a copy or null check, so later changes by the
             * caller show up in equals and hashCode.
             */
            public PossibleCausesSection(List<PossibleCausePresentationData> list) {
                this.causes = list;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof PossibleCausesSection) && Intrinsics.areEqual(this.causes, ((PossibleCausesSection) obj).causes);
            }

            public int hashCode() {
                return this.causes.hashCode();
            }

            public String toString() {
                return "PossibleCausesSection(causes=" + this.causes + ")";
            }
        }
    }
}

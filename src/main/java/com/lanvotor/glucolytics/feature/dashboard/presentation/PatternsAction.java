/*
 * Lists the actions for the dashboard patterns section: loading a PatternData list, showing daily
 * pattern presentations, refreshing and hiding. The two cases that carry data compare and hash by
 * their list. The other two are stateless singletons with no equals override, so they match only
 * by reference through INSTANCE.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation;

import app.pattern.PatternPresentationData;
import java.util.ArrayList;
import java.util.List;
import pattern.PatternData;
import rl.Intrinsics;

public abstract class PatternsAction {

    public static final class LoadPatternList extends PatternsAction {
        public final List<PatternData> patterns;

        /**
         * Throws when patterns is null, so hashCode can call patterns.hashCode without a guard.
         */
        public LoadPatternList(List<PatternData> patterns) {
            Intrinsics.checkNotNullParameter(patterns, "patterns");
            this.patterns = patterns;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof LoadPatternList)) return false;
            LoadPatternList that = (LoadPatternList) other;
            if (!Intrinsics.areEqual(this.patterns, that.patterns)) return false;
            return true;
        }

        /**
         * The hash is the list's own hash, which keeps it consistent with equals on the list.
         */
        public final int hashCode() {
            return this.patterns.hashCode();
        }

        public final String toString() {
            return "LoadPatternList(patterns=" + this.patterns + ")";
        }
    }

    public static final class ShowDailyPatterns extends PatternsAction {
        public final List<PatternPresentationData> dailyPatterns;

        public ShowDailyPatterns(ArrayList dailyPatterns) {
            this.dailyPatterns = dailyPatterns;
        }

        /**
         * Two ShowDailyPatterns are equal when their lists are equal by areEqual; the identity
         * check before that is only a shortcut.
         */
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowDailyPatterns)) return false;
            ShowDailyPatterns that = (ShowDailyPatterns) other;
            if (!Intrinsics.areEqual(this.dailyPatterns, that.dailyPatterns)) return false;
            return true;
        }

        public final int hashCode() {
            return this.dailyPatterns.hashCode();
        }

        public final String toString() {
            return "ShowDailyPatterns(dailyPatterns=" + this.dailyPatterns + ")";
        }
    }

    /**
     * Use INSTANCE, because a newly constructed RefreshPatterns would not equal it.
     */
    public static final class RefreshPatterns extends PatternsAction {
        public static final RefreshPatterns INSTANCE = new RefreshPatterns();
    }

    public static final class HidePatterns extends PatternsAction {
        public static final HidePatterns INSTANCE = new HidePatterns();
    }
}

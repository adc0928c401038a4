/*
 * Writes a pattern's id, its two int title fields, its description and a timestamp into a Bundle
 * under fixed keys.
 */
package app.pattern3;

import android.os.Bundle;

import app.pattern.PatternPresentationData;

import rl.l_2;

public final class PatternBundleWriter {
    public static final void writePatternToBundle(Bundle bundle, PatternPresentationData patternPresentationData, String str) {
        l_2.f(patternPresentationData, "patternData");
        l_2.f(str, "timestamp");
        // The keys mix underscores and hyphens, so readers must use these exact strings.
        bundle.putString("pattern_key", patternPresentationData.patternId);
        bundle.putInt("pattern-title", patternPresentationData.title);
        bundle.putInt("pattern-details-title", patternPresentationData.detailTitle);
        bundle.putString("pattern-description", patternPresentationData.description);
        bundle.putString("pattern_timestamp", str);
    }
}

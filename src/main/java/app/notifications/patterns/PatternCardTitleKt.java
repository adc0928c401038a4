/*
 * Turns a pattern reminder's numeric code and period text into the Android string resource id for
 * its card title. The period string is first reduced to a PeriodSchedule value. Only codes 201 to
 * 203, 221 and 222 pass that value on to the title providers. Every other listed code has one
 * fixed title, whatever the period.
 */
package app.notifications.patterns;

import com.roche.smartguide.predict.eu.R;

import app.storage.PatternPresentationDataFromPatternNameProviderKt;

import app.reminder.HealthData;

import pattern.PeriodSchedule;

import kotlin.jvm.internal.Intrinsics;

public final class PatternCardTitleKt {

    /**
     * Maps a pattern reminder's code and period to its card title string resource id;
     * returns 0 for an unknown code.
     */
    public static final int resolveTitleResId(HealthData.PatternReminderData r) {
        String patternPeriod = r.patternPeriod;
        PeriodSchedule period;
        // Matching is exact and case-sensitive. areEqual tolerates a null period, which falls
        // through to UNKNOWN like any unlisted text.
        if (Intrinsics.areEqual(patternPeriod, "day")) {
            period = PeriodSchedule.DAY;
        } else if (Intrinsics.areEqual(patternPeriod, "morning")) {
            period = PeriodSchedule.MORNING;
        } else if (Intrinsics.areEqual(patternPeriod, "evening")) {
            period = PeriodSchedule.EVENING;
        } else if (Intrinsics.areEqual(patternPeriod, "night")) {
            period = PeriodSchedule.NIGHT;
        } else if (Intrinsics.areEqual(patternPeriod, "full_day")) {
            period = PeriodSchedule.FULL_DAY;
        } else {
            period = PeriodSchedule.UNKNOWN;
        }
        // For example, code 202 with period "night" returns getLevel2HypoTitleRes(NIGHT), while
        // code 204 with the same period ignores it and returns the multiple-hypos title.
        switch (r.patternCode) {
            case 201: return PatternPresentationDataFromPatternNameProviderKt.getLevel1HypoTitleRes(period);
            case 202: return PatternPresentationDataFromPatternNameProviderKt.getLevel2HypoTitleRes(period);
            case 203: return PatternPresentationDataFromPatternNameProviderKt.getProlongedHypoTitleRes(period);
            case 204: return R.string.patterns_card_title_multipleHyposPerDay;
            case 221: return PatternPresentationDataFromPatternNameProviderKt.getLevel1HyperTitleRes(period);
            case 222: return PatternPresentationDataFromPatternNameProviderKt.getLevel2HyperTitleRes(period);
            case 223: return R.string.patterns_card_title_highFastingInTheMorning;
            // Codes 224 and 242 share the same postprandial title, so changing this resource
            // changes both cards.
            case 224: return R.string.patterns_card_title_outOfRangePostprandial;
            case 241: return R.string.patterns_card_title_inRangeBeforeBreakfast;
            case 242: return R.string.patterns_card_title_outOfRangePostprandial;
            case 243: return R.string.patterns_card_title_consecutiveInRange;
            case 244: return R.string.patterns_card_title_inRangePostPrandial;
            case 261: return R.string.patterns_card_title_overcorrectionHypo;
            case 262: return R.string.patterns_card_title_overcorrectionHyper;
            case 263: return R.string.patterns_card_title_highCGMVariability;
            // Callers must treat 0 as no title, since Android never assigns 0 as a resource id.
            default:  return 0;
        }
    }
}

/*
 * Turns a stored glucose pattern into the card data the patterns screen shows. mapToPresentation
 * first fills the shared attributes: id, last modified time, focus flag, reminder time, and
 * whether the pattern is current at the given time. It then switches on the numeric pattern code
 * to pick an icon, a colour, a title resource, any title override, and a description built from a
 * resource template with glucose values, unit label and day count. formatDescription serves the
 * branches whose template fits one of its categories, and the rest build their arguments inline.
 * Codes not listed are reported through a background analytics job and map to null.
 */
package app.patterns.presentation;

import com.roche.smartguide.predict.eu.R;

import app.analytics.AnalyticsTracker;
import app.pattern.PatternInfoForDescriptionData;
import app.pattern.PatternPresentationData;
import app.prediction2.TargetRangeData;
import app.resources.ResourceStrings;
import app.services.ServiceLocator;

import async.CoroutineScopeKt;

import app.storage.PatternPresentationDataFromPatternNameProviderKt;

import helpers.PatternsMappers;

import java.time.ZonedDateTime;

import kotlin.Lazy;

import pattern.PatternData;
import pattern.PeriodSchedule;

import runtime.Intrinsics;

import v4.FragmentBindingUtils;

public final class PatternDataToPresentationMapperKt {
    /**
     * Lazily resolved tracker; only PatternMapperCoroutine reads it, when reporting an unmapped
     * code.
     */
    public static final Lazy eventTracker$delegate = FragmentBindingUtils.inject(AnalyticsTracker.class);
    /**
     * Lazily resolved service locator, read only in the default branch to get the context the
     * report job runs on.
     */
    public static final Lazy patternsUseCaseKey$delegate = FragmentBindingUtils.inject(ServiceLocator.class);

    /**
     * Returns null when the code is unknown, or when a code limited to one day period comes with
     * another period, so callers must handle null. glucoseUnit picks both the unit label and how
     * formatGlucose renders values. now decides whether the pattern counts as current and feeds
     * the title override check.
     */
    public static final PatternPresentationData mapToPresentation(int glucoseUnit, ResourceStrings resourceProvider, PatternData $this$mapToPresentation, ZonedDateTime now) {
        // The pattern, resource provider and time are checked first, so a null fails before any
        // resource is read.
        Intrinsics.checkNotNullParameter($this$mapToPresentation, "<this>");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(now, "now");

        // Only the id, last modified time, focus flag, reminder time and current flag come from
        // the pattern here; each branch adds the icon, colour, titles and description through
        // copyWithPresentation.
        PatternPresentationData coreAttributes = new PatternPresentationData(
                $this$mapToPresentation.id,
                0,
                0,
                0,
                0,
                "",
                $this$mapToPresentation.lastModified,
                $this$mapToPresentation.isFocused,
                $this$mapToPresentation.reminderTime,
                "",
                PatternsMappers.isCurrent($this$mapToPresentation, now)
        );

        // Stays null unless a branch assigns it, and that null is what callers receive for skipped
        // or unknown patterns.
        PatternPresentationData patternPresentationData = null;
        PeriodSchedule patternPeriod = $this$mapToPresentation.patternPeriod;
        // Codes fall in icon groups: 201-204 use the low line icon, 221-224 the high one, 241-244
        // the in-range one and 261-263 the out-of-range one.
        int patternType = $this$mapToPresentation.patternCode;

        switch (patternType) {
            case 201: {
                // formatDescription picks its arguments from the category that toDescriptionInfo
                // reports, so this template must take the arguments that category supplies.
                String description = formatDescription(R.string.patterns_card_description_level1Hypoglycaemia, resourceProvider, glucoseUnit, PatternsMappers.toDescriptionInfo($this$mapToPresentation));
                int titleRes = PatternPresentationDataFromPatternNameProviderKt.getLevel1HypoTitleRes(patternPeriod);
                Integer titleOverride = PatternsMappers.getTitleOverride($this$mapToPresentation, now);
                // After the base come icon, colour, default title, then the title to show: the
                // override when getTitleOverride returns one, otherwise the same period-based
                // default title.
                patternPresentationData = PatternPresentationData.copyWithPresentation(coreAttributes, R.drawable.ic_pattern_line_low, R.color.low_500, titleRes,
                        titleOverride != null ? titleOverride.intValue() : PatternPresentationDataFromPatternNameProviderKt.getLevel1HypoTitleRes(patternPeriod), description);
                break;
            }
            case 202: {
                // Level 2 builds its three arguments inline so it can use the veryLow target
                // value; the order is glucose value, unit label, day count.
                Object[] formatArgs = new Object[3];
                PatternInfoForDescriptionData info = PatternsMappers.toDescriptionInfo($this$mapToPresentation);
                String template = resourceProvider.loadString(R.string.patterns_card_description_level2Hypoglycaemia);
                formatArgs[0] = PatternsMappers.formatGlucose(info.targetRanges.veryLow, glucoseUnit);
                formatArgs[1] = resourceProvider.loadString(PatternsMappers.getUnitLabelRes(glucoseUnit));
                formatArgs[2] = info.days;
                // The count 3 keeps all three arguments; the expression string only labels the
                // non-null check.
                String description = PatternUtilsKt.formatString(formatArgs, 3, template, "format(this, *args)");
                int titleRes = PatternPresentationDataFromPatternNameProviderKt.getLevel2HypoTitleRes(patternPeriod);
                Integer titleOverride = PatternsMappers.getTitleOverride($this$mapToPresentation, now);
                // The very low colour sets this card apart from level 1, which shares the same low
                // icon.
                patternPresentationData = PatternPresentationData.copyWithPresentation(coreAttributes, R.drawable.ic_pattern_line_low, R.color.veryLow_500, titleRes,
                        titleOverride != null ? titleOverride.intValue() : PatternPresentationDataFromPatternNameProviderKt.getLevel2HypoTitleRes(patternPeriod), description);
                break;
            }
            case 203: {
                String description = formatDescription(R.string.patterns_card_description_prolongedHypoglycaemia, resourceProvider, glucoseUnit, PatternsMappers.toDescriptionInfo($this$mapToPresentation));
                int titleRes = PatternPresentationDataFromPatternNameProviderKt.getProlongedHypoTitleRes(patternPeriod);
                Integer titleOverride = PatternsMappers.getTitleOverride($this$mapToPresentation, now);
                patternPresentationData = PatternPresentationData.copyWithPresentation(coreAttributes, R.drawable.ic_pattern_line_low, R.color.low_500, titleRes,
                        titleOverride != null ? titleOverride.intValue() : PatternPresentationDataFromPatternNameProviderKt.getProlongedHypoTitleRes(patternPeriod), description);
                break;
            }
            case 204:
                // Only full-day patterns map; a 204 pattern with any other period breaks out with
                // null and, unlike an unknown code, nothing is reported.
                if (patternPeriod == PeriodSchedule.FULL_DAY) {
                    String description = formatDescription(R.string.patterns_card_description_multipleHyposPerDay, resourceProvider, glucoseUnit, PatternsMappers.toDescriptionInfo($this$mapToPresentation));
                    Integer titleOverride = PatternsMappers.getTitleOverride($this$mapToPresentation, now);
                    // With a fixed title resource, the default and fallback titles are the same,
                    // so the override is the only way the shown title can differ.
                    patternPresentationData = PatternPresentationData.copyWithPresentation(coreAttributes, R.drawable.ic_pattern_line_low, R.color.low_500,
                            R.string.patterns_card_title_multipleHyposPerDay,
                            titleOverride != null ? titleOverride.intValue() : R.string.patterns_card_title_multipleHyposPerDay, description);
                }
                break;
            case 221: {
                // Level 1 high goes through formatDescription, so its category must supply the
                // high target value.
                String description = formatDescription(R.string.patterns_card_description_hyper, resourceProvider, glucoseUnit, PatternsMappers.toDescriptionInfo($this$mapToPresentation));
                int titleRes = PatternPresentationDataFromPatternNameProviderKt.getLevel1HyperTitleRes(patternPeriod);
                Integer titleOverride = PatternsMappers.getTitleOverride($this$mapToPresentation, now);
                patternPresentationData = PatternPresentationData.copyWithPresentation(coreAttributes, R.drawable.ic_pattern_line_high, R.color.high_500, titleRes,
                        titleOverride != null ? titleOverride.intValue() : PatternPresentationDataFromPatternNameProviderKt.getLevel1HyperTitleRes(patternPeriod), description);
                break;
            }
            case 222: {
                Object[] formatArgs = new Object[3];
                PatternInfoForDescriptionData info = PatternsMappers.toDescriptionInfo($this$mapToPresentation);
                String template = resourceProvider.loadString(R.string.patterns_card_description_level2Hyperglycaemia);
                // Mirrors 202 on the high side, using the veryHigh target value and the very high
                // colour.
                formatArgs[0] = PatternsMappers.formatGlucose(info.targetRanges.veryHigh, glucoseUnit);
                formatArgs[1] = resourceProvider.loadString(PatternsMappers.getUnitLabelRes(glucoseUnit));
                formatArgs[2] = info.days;
                String description = PatternUtilsKt.formatString(formatArgs, 3, template, "format(this, *args)");
                int titleRes = PatternPresentationDataFromPatternNameProviderKt.getLevel2HyperTitleRes(patternPeriod);
                Integer titleOverride = PatternsMappers.getTitleOverride($this$mapToPresentation, now);
                patternPresentationData = PatternPresentationData.copyWithPresentation(coreAttributes, R.drawable.ic_pattern_line_high, R.color.veryHigh_500, titleRes,
                        titleOverride != null ? titleOverride.intValue() : PatternPresentationDataFromPatternNameProviderKt.getLevel2HyperTitleRes(patternPeriod), description);
                break;
            }
            case 223:
                // Only morning patterns map; other periods give null without a report.
                if (patternPeriod == PeriodSchedule.MORNING) {
                    Object[] formatArgs = new Object[3];
                    PatternInfoForDescriptionData info = PatternsMappers.toDescriptionInfo($this$mapToPresentation);
                    String template = resourceProvider.loadString(R.string.patterns_card_description_highFastingInTheMorning);
                    // A fixed 130 is formatted here instead of a target-range value, so this text
                    // does not change with the pattern's ranges.
                    formatArgs[0] = PatternsMappers.formatGlucose(130, glucoseUnit);
                    formatArgs[1] = resourceProvider.loadString(PatternsMappers.getUnitLabelRes(glucoseUnit));
                    formatArgs[2] = info.days;
                    String description = PatternUtilsKt.formatString(formatArgs, 3, template, "format(this, *args)");
                    Integer titleOverride = PatternsMappers.getTitleOverride($this$mapToPresentation, now);
                    patternPresentationData = PatternPresentationData.copyWithPresentation(coreAttributes, R.drawable.ic_pattern_line_high, R.color.high_500,
                            R.string.patterns_card_title_highFastingInTheMorning,
                            titleOverride != null ? titleOverride.intValue() : R.string.patterns_card_title_highFastingInTheMorning, description);
                }
                break;
            case 224:
                if (patternPeriod == PeriodSchedule.FULL_DAY) {
                    String description = formatDescription(R.string.patterns_card_description_outOfRangePostprandial, resourceProvider, glucoseUnit, PatternsMappers.toDescriptionInfo($this$mapToPresentation));
                    Integer titleOverride = PatternsMappers.getTitleOverride($this$mapToPresentation, now);
                    patternPresentationData = PatternPresentationData.copyWithPresentation(coreAttributes, R.drawable.ic_pattern_line_high, R.color.high_500,
                            R.string.patterns_card_title_outOfRangePostprandial,
                            titleOverride != null ? titleOverride.intValue() : R.string.patterns_card_title_outOfRangePostprandial, description);
                }
                break;
            case 241:
                // In-range cards share the in-range icon and colour; 241 accepts only morning
                // patterns, while 242-244 accept only full-day ones.
                if (patternPeriod == PeriodSchedule.MORNING) {
                    String description = formatDescription(R.string.patterns_card_description_inRangeBeforeBreakfast, resourceProvider, glucoseUnit, PatternsMappers.toDescriptionInfo($this$mapToPresentation));
                    Integer titleOverride = PatternsMappers.getTitleOverride($this$mapToPresentation, now);
                    patternPresentationData = PatternPresentationData.copyWithPresentation(coreAttributes, R.drawable.ic_pattern_line_in_range, R.color.inRange_500,
                            R.string.patterns_card_title_inRangeBeforeBreakfast,
                            titleOverride != null ? titleOverride.intValue() : R.string.patterns_card_title_inRangeBeforeBreakfast, description);
                }
                break;
            case 242:
                if (patternPeriod == PeriodSchedule.FULL_DAY) {
                    String description = formatDescription(R.string.patterns_card_description_inRange, resourceProvider, glucoseUnit, PatternsMappers.toDescriptionInfo($this$mapToPresentation));
                    Integer titleOverride = PatternsMappers.getTitleOverride($this$mapToPresentation, now);
                    patternPresentationData = PatternPresentationData.copyWithPresentation(coreAttributes, R.drawable.ic_pattern_line_in_range, R.color.inRange_500,
                            R.string.patterns_card_title_inRange,
                            titleOverride != null ? titleOverride.intValue() : R.string.patterns_card_title_inRange, description);
                }
                break;
            case 243:
                if (patternPeriod == PeriodSchedule.FULL_DAY) {
                    String description = formatDescription(R.string.patterns_card_description_consecutiveInRange, resourceProvider, glucoseUnit, PatternsMappers.toDescriptionInfo($this$mapToPresentation));
                    Integer titleOverride = PatternsMappers.getTitleOverride($this$mapToPresentation, now);
                    patternPresentationData = PatternPresentationData.copyWithPresentation(coreAttributes, R.drawable.ic_pattern_line_in_range, R.color.inRange_500,
                            R.string.patterns_card_title_consecutiveInRange,
                            titleOverride != null ? titleOverride.intValue() : R.string.patterns_card_title_consecutiveInRange, description);
                }
                break;
            case 244:
                if (patternPeriod == PeriodSchedule.FULL_DAY) {
                    String description = formatDescription(R.string.patterns_card_description_inRangePostPrandial, resourceProvider, glucoseUnit, PatternsMappers.toDescriptionInfo($this$mapToPresentation));
                    Integer titleOverride = PatternsMappers.getTitleOverride($this$mapToPresentation, now);
                    patternPresentationData = PatternPresentationData.copyWithPresentation(coreAttributes, R.drawable.ic_pattern_line_in_range, R.color.inRange_500,
                            R.string.patterns_card_title_inRangePostPrandial,
                            titleOverride != null ? titleOverride.intValue() : R.string.patterns_card_title_inRangePostPrandial, description);
                }
                break;
            case 261:
                if (patternPeriod == PeriodSchedule.FULL_DAY) {
                    // Codes 261-263 fill only the day count, so their templates take one argument
                    // and no glucose value or unit.
                    Object[] formatArgs = new Object[1];
                    PatternInfoForDescriptionData info = PatternsMappers.toDescriptionInfo($this$mapToPresentation);
                    String template = resourceProvider.loadString(R.string.patterns_card_description_overcorrectionHypo);
                    formatArgs[0] = info.days;
                    String description = PatternUtilsKt.formatString(formatArgs, 1, template, "format(this, *args)");
                    Integer titleOverride = PatternsMappers.getTitleOverride($this$mapToPresentation, now);
                    // Out-of-range cards share the brand colour and out-of-range icon; only the
                    // title and text tell them apart.
                    patternPresentationData = PatternPresentationData.copyWithPresentation(coreAttributes, R.drawable.ic_pattern_line_out_of_range, R.color.brand,
                            R.string.patterns_card_title_overcorrectionHypo,
                            titleOverride != null ? titleOverride.intValue() : R.string.patterns_card_title_overcorrectionHypo, description);
                }
                break;
            case 262:
                if (patternPeriod == PeriodSchedule.FULL_DAY) {
                    Object[] formatArgs = new Object[1];
                    PatternInfoForDescriptionData info = PatternsMappers.toDescriptionInfo($this$mapToPresentation);
                    String template = resourceProvider.loadString(R.string.patterns_card_description_overcorrectionHyper);
                    formatArgs[0] = info.days;
                    String description = PatternUtilsKt.formatString(formatArgs, 1, template, "format(this, *args)");
                    Integer titleOverride = PatternsMappers.getTitleOverride($this$mapToPresentation, now);
                    patternPresentationData = PatternPresentationData.copyWithPresentation(coreAttributes, R.drawable.ic_pattern_line_out_of_range, R.color.brand,
                            R.string.patterns_card_title_overcorrectionHyper,
                            titleOverride != null ? titleOverride.intValue() : R.string.patterns_card_title_overcorrectionHyper, description);
                }
                break;
            case 263:
                if (patternPeriod == PeriodSchedule.FULL_DAY) {
                    Object[] formatArgs = new Object[1];
                    PatternInfoForDescriptionData info = PatternsMappers.toDescriptionInfo($this$mapToPresentation);
                    String template = resourceProvider.loadString(R.string.patterns_card_description_highCGMVariability);
                    formatArgs[0] = info.days;
                    String description = PatternUtilsKt.formatString(formatArgs, 1, template, "format(this, *args)");
                    Integer titleOverride = PatternsMappers.getTitleOverride($this$mapToPresentation, now);
                    patternPresentationData = PatternPresentationData.copyWithPresentation(coreAttributes, R.drawable.ic_pattern_line_out_of_range, R.color.brand,
                            R.string.patterns_card_title_highCGMVariability,
                            titleOverride != null ? titleOverride.intValue() : R.string.patterns_card_title_highCGMVariability, description);
                }
                break;
            default:
                // Unknown pattern code: report it in the background and map to nothing
                PatternsMappers.launch(
                        CoroutineScopeKt.CoroutineScope(((ServiceLocator) patternsUseCaseKey$delegate.getValue()).getSecondaryService()),
                        null,
                        new PatternMapperCoroutine($this$mapToPresentation, null),
                        3);
                break;
        }
        // Single exit for all branches; the default branch reaches it after only scheduling the
        // report.
        return patternPresentationData;
    }

    /**
     * Fills a description template according to the pattern's category. Category 200 uses the low
     * target value and 220 the high one, both followed by the unit label and day count; 240 and
     * 260 use the day count alone. Any other category returns an empty string without loading the
     * template.
     */
    public static final String formatDescription(
            int descriptionRes,
            ResourceStrings resourceProvider,
            int glucoseUnit,
            PatternInfoForDescriptionData info
    ) {
        String str;
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        // Loaded before the switch, so the unit label resource is read even for categories that do
        // not use it.
        String glucoseUnitString = resourceProvider.loadString(PatternsMappers.getUnitLabelRes(glucoseUnit));
        TargetRangeData targetRanges = info.targetRanges;
        int days = info.days;

        // Example: category 220 with 5 days formats the template with the high value rendered in
        // glucoseUnit, the unit label and 5, in that order.
        switch (info.category) {
            default:
                str = "";
                break;
            case 200:
                // String.format throws if the template asks for more arguments than the category
                // supplies, so descriptionRes must match info.category.
                str = PatternUtilsKt.formatString(
                        new Object[]{
                                PatternsMappers.formatGlucose(targetRanges.low, glucoseUnit),
                                glucoseUnitString,
                                days
                        },
                        3,
                        resourceProvider.loadString(descriptionRes),
                        "format(this, *args)"
                );
                break;
            case 220:
                str = PatternUtilsKt.formatString(
                        new Object[]{
                                PatternsMappers.formatGlucose(targetRanges.high, glucoseUnit),
                                glucoseUnitString,
                                days
                        },
                        3,
                        resourceProvider.loadString(descriptionRes),
                        "format(this, *args)"
                );
                break;
            case 240:
            case 260:
                str = PatternUtilsKt.formatString(
                        new Object[]{days},
                        1,
                        resourceProvider.loadString(descriptionRes),
                        "format(this, *args)"
                );
                break;
        }

        return str;
    }
}

/*
 * Maps a pattern card's period of the day to the string resource of its title, with one function
 * for each pattern kind: prolonged hypo, level 1 and level 2 hypo, and level 1 and level 2 hyper.
 * No when expression has an else, so a new PeriodSchedule value stops this file compiling until
 * every function gives it a title. The JvmName fixes the class name that Java callers use for
 * these functions.
 */
@file:JvmName("PatternPresentationDataFromPatternNameProviderKt")

package app.storage

import com.roche.smartguide.predict.eu.R
import pattern.PeriodSchedule

// The card titles of the patterns whose title names their period of the day (as app.storage.AppHelpers holds them).

fun getProlongedHypoTitleRes(schedule: PeriodSchedule): Int = when (schedule) {
    PeriodSchedule.DAY -> R.string.patterns_card_title_prolongedHypoglycaemia_day
    PeriodSchedule.MORNING -> R.string.patterns_card_title_prolongedHypoglycaemia_morning
    PeriodSchedule.EVENING -> R.string.patterns_card_title_prolongedHypoglycaemia_evening
    PeriodSchedule.NIGHT -> R.string.patterns_card_title_prolongedHypoglycaemia_night
    PeriodSchedule.FULL_DAY -> R.string.patterns_card_title_prolongedHypoglycaemia_fullDay
    // UNKNOWN gives 0, which Android never assigns as a resource id, so a caller must check for 0
    // before resolving the title or the lookup throws.
    PeriodSchedule.UNKNOWN -> 0
}

fun getLevel1HypoTitleRes(schedule: PeriodSchedule): Int = when (schedule) {
    PeriodSchedule.DAY -> R.string.patterns_card_title_level1Hypoglycaemia_day
    PeriodSchedule.MORNING -> R.string.patterns_card_title_level1Hypoglycaemia_morning
    PeriodSchedule.EVENING -> R.string.patterns_card_title_level1Hypoglycaemia_evening
    PeriodSchedule.NIGHT -> R.string.patterns_card_title_level1Hypoglycaemia_night
    PeriodSchedule.FULL_DAY -> R.string.patterns_card_title_level1Hypoglycaemia_fullDay
    // This is the same 0 for UNKNOWN as the prolonged hypo title, so one check serves every card.
    PeriodSchedule.UNKNOWN -> 0
}

fun getLevel2HypoTitleRes(schedule: PeriodSchedule): Int = when (schedule) {
    PeriodSchedule.DAY -> R.string.patterns_card_title_level2Hypoglycaemia_day
    PeriodSchedule.MORNING -> R.string.patterns_card_title_level2Hypoglycaemia_morning
    PeriodSchedule.EVENING -> R.string.patterns_card_title_level2Hypoglycaemia_evening
    PeriodSchedule.NIGHT -> R.string.patterns_card_title_level2Hypoglycaemia_night
    PeriodSchedule.FULL_DAY -> R.string.patterns_card_title_level2Hypoglycaemia_fullDay
    // UNKNOWN again gives 0, as it does for both other hypo titles.
    PeriodSchedule.UNKNOWN -> 0
}

fun getLevel1HyperTitleRes(schedule: PeriodSchedule): Int = when (schedule) {
    PeriodSchedule.DAY -> R.string.patterns_card_title_level1Hyperglycaemia_day
    PeriodSchedule.MORNING -> R.string.patterns_card_title_level1Hyperglycaemia_morning
    PeriodSchedule.EVENING -> R.string.patterns_card_title_level1Hyperglycaemia_evening
    PeriodSchedule.NIGHT -> R.string.patterns_card_title_level1Hyperglycaemia_night
    PeriodSchedule.FULL_DAY -> R.string.patterns_card_title_level1Hyperglycaemia_fullDay
    // The hyper titles follow the same rule: UNKNOWN gives 0.
    PeriodSchedule.UNKNOWN -> 0
}

fun getLevel2HyperTitleRes(schedule: PeriodSchedule): Int = when (schedule) {
    PeriodSchedule.DAY -> R.string.patterns_card_title_level2Hyperglycaemia_day
    PeriodSchedule.MORNING -> R.string.patterns_card_title_level2Hyperglycaemia_morning
    PeriodSchedule.EVENING -> R.string.patterns_card_title_level2Hyperglycaemia_evening
    PeriodSchedule.NIGHT -> R.string.patterns_card_title_level2Hyperglycaemia_night
    PeriodSchedule.FULL_DAY -> R.string.patterns_card_title_level2Hyperglycaemia_fullDay
    // Level 2 hyper ends the set with the same 0 for UNKNOWN.
    PeriodSchedule.UNKNOWN -> 0
}

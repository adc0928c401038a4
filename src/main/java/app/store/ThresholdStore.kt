package app.store

import preferences.SharedPrefsWriter

/** Keeps the user's glucose units, target range and hypo/hyper thresholds in the preferences; 0 means "not set". */
class ThresholdStore(private val preferences: SharedPrefsWriter) {

    fun getMinimum(): Int = preferences.getInt(KEY_HYPO_THRESHOLD)

    /**
     * putInt2 takes the value before the key.
     */
    fun setMinimum(value: Int) = preferences.putInt2(value, KEY_HYPO_THRESHOLD)

    fun getTarget(): Int = preferences.getInt(KEY_HYPER_THRESHOLD)

    fun setTarget(value: Int) = preferences.putInt2(value, KEY_HYPER_THRESHOLD)

    fun getMaximum(): Int = preferences.getInt(KEY_LOWER_TARGET)

    fun setLow(value: Int) = preferences.putInt2(value, KEY_LOWER_TARGET)

    fun getLow(): Int = preferences.getInt(KEY_UPPER_TARGET)

    fun setWarning(value: Int) = preferences.putInt2(value, KEY_UPPER_TARGET)

    fun setHigh(value: Int) = preferences.putInt2(value, KEY_BLOOD_GLUCOSE_UNIT)

    /** The profile's blood glucose unit code (0 when not set). */
    fun getUnit(): Int = preferences.getInt(KEY_BLOOD_GLUCOSE_UNIT)

    /** The unit, under the name the pattern details read it by. */
    fun getBgUnit(): Int = getUnit()

    /** The unit, under the name the VelviVo setup reads it by. */
    fun getUnitCode(): Int = getUnit()

    fun setMaximum(value: Int) = preferences.putInt2(value, KEY_CARBOHYDRATES_UNIT)

    /**
     * These strings are the stored keys. Renaming one leaves the value saved under the old key
     * unread.
     */
    private companion object {
        const val KEY_BLOOD_GLUCOSE_UNIT = "user_profile_blood_glucose_unit"
        const val KEY_CARBOHYDRATES_UNIT = "user_profile_carbohydrates_unit"
        const val KEY_LOWER_TARGET = "user_profile_blood_glucose_lower_target"
        const val KEY_UPPER_TARGET = "user_profile_blood_glucose_upper_target"
        const val KEY_HYPO_THRESHOLD = "user_profile_hypo_threshold"
        const val KEY_HYPER_THRESHOLD = "user_profile_hyper_threshold"
    }

    /** [getUnit], as the notifications read it. */
    fun getGlucoseUnit(): Int = getUnit()
}

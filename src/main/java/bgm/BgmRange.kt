package bgm

/**
 * Where a logged blood glucose value lies against the user's ranges; DiaryListAdapter colours the value by it (in the
 * order of its colours: in range, low, very low, high, very high, and grey for no known range).
 */
enum class BgmRange { IN_RANGE, LOW, VERY_LOW, HIGH, VERY_HIGH, UNKNOWN }

package details

/** How long ago the latest CGM value came in (the VelviVo details' "last sync"), in the largest whole unit. */
enum class SyncAge {
    /**
     * The constants run from the smallest unit to the largest, with NOW first.
     */
    NOW,
    MINUTES,
    HOURS,
    DAYS,
    WEEKS,
    YEARS,
}

package setup

/** Where a setup flow goes when it ends. */
enum class SetupDestination {
    /**
     * These are plain constants with no fields, so any id travels beside the value.
     */
    NAVIGATE_BACK,
    NAVIGATE_TO_DASHBOARD,
    CLOSE_APPLICATION,
    CLOSE_ACTIVITY,
    /** To the destination (or action) id given with it. */
    NAVIGATE_TO_DESTINATION,
}

package uimodel

/** Where the VelviVo setup goes: back to the introduction, the offline screen, or the success screen. */
enum class SetupScreen {
    /**
     * Declaration order fixes the ordinals, from INTRODUCTION_SCREEN 0 to SUCCESS_SCREEN 2.
     */
    INTRODUCTION_SCREEN,
    OFFLINE_SCREEN,
    SUCCESS_SCREEN,
}

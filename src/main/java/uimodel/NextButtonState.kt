package uimodel

/** Whether the setup's next button can be pressed (the reminder time picked lies in the prediction's window). */
enum class NextButtonState {
    /**
     * Declaration order fixes the ordinals: ENABLED is 0, DISABLED is 1.
     */
    ENABLED,
    DISABLED,
}

package uimodel

/** The setup's step [currentStep] of [maxStep] and the progress bar's value ([activeProgress] percent). */
data class StepProgress @JvmOverloads constructor(
    val currentStep: Int,
    val activeProgress: Int,
    val maxStep: Int = 2,
)

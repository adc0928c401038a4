package card

/** A dashboard card's button: its visibility, what a tap does and whether it can be tapped (DashboardFragment). */
data class CardButtonData(
    val visibility: Int,
    val action: () -> Unit = {},
    val enabled: Boolean = true,
)

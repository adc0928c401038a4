package app.ui.common

// The dialog button under the parameter names its Kotlin callers use (the VelviVo setup's retry dialog):
// Kotlin cannot name the parameters of a Java constructor; importing the class imports this too.
fun DialogButtonData(
    buttonText: Int,
    onClickListener: () -> Unit,
    marker: Unit = Unit,
): DialogButtonData = DialogButtonData(buttonText, ql.a_2 { onClickListener() })

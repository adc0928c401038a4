package app.ui.common

// The dialog's content and button under the parameter names the simulator's login names them:
// Kotlin cannot name the parameters of a Java constructor; importing the class imports these too.

fun DialogContentData(messageTitle: Int, messageDescription: Int, marker: Unit = Unit): DialogContentData =
    DialogContentData(messageTitle, messageDescription)

/**
 * The Byte marker keeps this helper's JVM signature apart from the other DialogButtonData helper,
 * whose marker is Unit.
 */
fun DialogButtonData(text: Int, callback: () -> Any?, marker: Byte = 0): DialogButtonData =
    DialogButtonData(text, ql.a_2 { callback(); Unit })

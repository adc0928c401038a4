package app.ui.common

import com.lanvotor.glucolytics.core.uicomponents.input.text.LoosingFocusEditText
import patterns.daydetail.PatternDayDetailsFragment

/** The note field's "done" action under the parameter names the day screen uses (a Java constructor has none). */
internal fun EditorDoneActionListener(
    dayNoteLabelEditText: LoosingFocusEditText,
    fragment: PatternDayDetailsFragment,
    marker: Unit = Unit,
): EditorDoneActionListener = EditorDoneActionListener(dayNoteLabelEditText, fragment)

/** Hides the soft keyboard (EditorDoneActionListener's FragmentExtensionsKt.hideKeyboard). */
object FragmentExtensionsKt {
    // Does nothing when the fragment has no activity or window.
    @JvmStatic
    fun hideKeyboard(fragment: androidx.fragment.app.Fragment) = fragment.hideKeyboard()
}

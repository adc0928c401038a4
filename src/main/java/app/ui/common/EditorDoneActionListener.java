/*
 * Handles the keyboard's Done action on an edit field of the pattern day details screen. It drops
 * the field's focus and hides the keyboard through the fragment, and leaves every other editor
 * action alone.
 */
package app.ui.common;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import patterns.daydetail.PatternDayDetailsFragment;

import com.lanvotor.glucolytics.core.uicomponents.input.text.LoosingFocusEditText;

import rl.l_2;

public final class EditorDoneActionListener implements TextView.OnEditorActionListener {
    public final EditText editText;
    public final Fragment fragment;

    public EditorDoneActionListener(LoosingFocusEditText editText, PatternDayDetailsFragment fragment) {
        this.editText = editText;
        this.fragment = fragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z;
        EditText editText = this.editText;
        l_2.f(editText, "$this_clearFocusOnDone");
        Fragment fragment = this.fragment;
        l_2.f(fragment, "$fragment");
        // 6 is EditorInfo.IME_ACTION_DONE. Returning true consumes it, while returning false for
        // other actions lets the system handle them as usual.
        if (i == 6) {
            editText.clearFocus();
            FragmentExtensionsKt.hideKeyboard(fragment);
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}

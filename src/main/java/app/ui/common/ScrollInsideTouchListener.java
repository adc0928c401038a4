/*
 * Lets an edit field handle its own drag gestures inside a NestedScrollView by asking that scroll
 * view not to intercept touches while the gesture lasts.
 */
package app.ui.common;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import com.lanvotor.glucolytics.core.uicomponents.input.text.LoosingFocusEditText;

import rl.l_2;

public final class ScrollInsideTouchListener implements View.OnTouchListener {
    public final EditText editText;

    public ScrollInsideTouchListener(LoosingFocusEditText editText) {
        this.editText = editText;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        View editText = this.editText;
        l_2.f(editText, "$this_enableScrollingInside");
        if (view.getId() == editText.getId()) {
            // Keeps the enclosing NestedScrollView from intercepting touches until the gesture ends.
            ViewParent parent = view.getParent();
            // The view must have a NestedScrollView ancestor, because this loop has no other exit
            // and would otherwise reach a null parent.
            while (!(parent instanceof NestedScrollView)) {
                parent = parent.getParent();
            }
            parent.requestDisallowInterceptTouchEvent(true);
            // Masking with 255 (ACTION_MASK) keeps the action code, and 1 is ACTION_UP, so
            // interception is handed back once the finger lifts.
            if ((motionEvent.getAction() & 255) == 1) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
            view.performClick();
        }
        // Returning false leaves the event unconsumed, so the field still processes the touch
        // itself.
        return false;
    }
}

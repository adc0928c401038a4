/*
 * Touch listener that passes each touch to DropdownView.handleTouch along with the stored action
 * and view. It then returns false, so the event is not consumed and the view's own touch handling
 * still runs.
 */
package dropdown;

import android.view.MotionEvent;
import android.view.View;

import com.lanvotor.glucolytics.core.uicomponents.input.dropdown.DropdownView;

import kotlin.jvm.functions.Function0;

public final class DropdownTouchListener implements View.OnTouchListener {
    public final Function0 action;
    public final DropdownView dropdownView;

    public DropdownTouchListener(Function0 lambda, DropdownView dropdownView) {
        this.action = lambda;
        this.dropdownView = dropdownView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        DropdownView.handleTouch(this.action, this.dropdownView);
        return false;
    }
}

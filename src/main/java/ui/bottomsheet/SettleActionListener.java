package ui.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import q0.k_2;

/**
 * Binds a fixed target state to a view callback: when a calls it, it passes that state to the
 * behavior's z method. It returns true every time, whatever the sheet's current state.
 */
public final class SettleActionListener implements k_2 {
    public final BottomSheetBehavior behavior;
    public final int targetState;

    public SettleActionListener(BottomSheetBehavior bottomSheetBehavior, int targetState) {
        this.behavior = bottomSheetBehavior;
        this.targetState = targetState;
    }

    @Override // q0.k_2
    public final boolean a(View view) {
        this.behavior.z(this.targetState);
        return true;
    }
}

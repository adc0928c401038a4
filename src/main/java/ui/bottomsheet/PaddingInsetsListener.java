/*
 * Adjusts a bottom sheet's view padding whenever window insets are applied, and copies inset sizes
 * onto the BottomSheetBehavior. The behavior's flags m, n and o decide whether the bottom, left
 * and right padding become initial padding plus inset. Top padding is always left as is. The
 * behavior's I() is called afterwards only when flag m or applyTopPadding is set, and the insets
 * are returned as received.
 */
package ui.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import p0.o0_2;

import z5.m_2;

public final class PaddingInsetsListener implements m_2.b_2 {
    public final boolean $applyTopPadding;
    public final BottomSheetBehavior behavior;

    public PaddingInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean applyTopPadding) {
        this.behavior = bottomSheetBehavior;
        this.$applyTopPadding = applyTopPadding;
    }

    @Override // z5.m_2.b_2
    public final o0_2 a(View view, o0_2 insets, m_2.c_2 initialPadding) {
        boolean isLayoutRtl;
        int systemWindowInsetTop = insets.d();
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // Recorded on every call, even when none of the padding flags is set.
        bottomSheetBehavior.r = systemWindowInsetTop;
        isLayoutRtl = m_2.c(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (bottomSheetBehavior.m) {
            int systemWindowInsetBottom = insets.a();
            bottomSheetBehavior.q = systemWindowInsetBottom;
            paddingBottom = systemWindowInsetBottom + initialPadding.d;
        }
        if (bottomSheetBehavior.n) {
            // In right-to-left layouts the two horizontal initial-padding values swap sides. With
            // insets.b() = 24, initialPadding.a = 16 and initialPadding.c = 8, left padding is 40
            // left-to-right but 32 right-to-left.
            paddingLeft = (isLayoutRtl ? initialPadding.c : initialPadding.a) + insets.b();
        }
        if (bottomSheetBehavior.o) {
            paddingRight = (isLayoutRtl ? initialPadding.a : initialPadding.c) + insets.c();
        }
        // Sides whose flag is off keep the view's current padding rather than the initial padding.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.$applyTopPadding) {
            bottomSheetBehavior.k = insets.a.f().d;
        }
        if (bottomSheetBehavior.m || this.$applyTopPadding) {
            bottomSheetBehavior.I();
        }
        return insets;
    }
}

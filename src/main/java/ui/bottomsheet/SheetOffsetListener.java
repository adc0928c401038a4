package ui.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import f6.f_2;

/**
 * Forwards each frame of a float ValueAnimator to the object held in the behavior's field i by
 * calling its m method. Frames are dropped while i is null.
 */
public final class SheetOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetOffsetListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value is cast to Float, so the animator must animate floats or this throws
        // ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // i is read on every frame rather than once in the constructor, so a target set or cleared
        // during the animation is respected.
        f_2 animationTarget = this.behavior.i;
        if (animationTarget != null) {
            animationTarget.m(floatValue);
        }
    }
}

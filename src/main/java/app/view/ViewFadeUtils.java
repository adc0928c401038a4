/*
 * Fades a set of views in when a Lottie animation starts, then marks them visible when it ends.
 * fadeInViews builds one 200 ms alpha animation from transparent to opaque and registers an
 * anonymous listener on the Lottie view. The listener's start and end callbacks walk the targets
 * array, while cancel and repeat do nothing beyond their null checks.
 */
package app.view;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.airbnb.lottie.LottieAnimationView;

import rl.Intrinsics;

public final class ViewFadeUtils {
    public static final void fadeInViews(LottieAnimationView lottieAnimationView, final View... targets) {
        // The same AlphaAnimation object is started on every target, so all the targets share its
        // timing.
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(200L);
        alphaAnimation.setFillAfter(true);
        // The listener is attached to the animator behind the view's drawable
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                View[] viewArr = targets;
                int length = viewArr.length;
                int i = 0;
                while (i < length) {
                    View view = viewArr[i];
                    i++;
                    // The value 0 is View.VISIBLE. With an empty targets array, both loops do
                    // nothing.
                    view.setVisibility(0);
                }
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                View[] viewArr = targets;
                int length = viewArr.length;
                int i = 0;
                while (i < length) {
                    View view = viewArr[i];
                    i++;
                    // Starting the alpha animation does not change a target's visibility; only
                    // onAnimationEnd sets the targets visible.
                    view.startAnimation(alphaAnimation);
                }
            }
        });
    }
}

/*
 * Holds a Lottie animation view with a title and a subtitle text as one ViewBinding, all fixed at
 * construction.
 */
package binding;

import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import y1.ViewBinding;

public final class LottieBinding implements ViewBinding {
  public final LottieAnimationView animationView;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Takes the subtitle before the title and the animation last, so callers must pass arguments in
   * that order.
   */
  public LottieBinding(TextView subtitleText, TextView titleText,
      LottieAnimationView animationView) {
    this.animationView = animationView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}

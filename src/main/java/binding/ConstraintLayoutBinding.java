/*
 * Wraps an inflated layout's root ConstraintLayout as a ViewBinding, fixed once at construction.
 */
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import y1.ViewBinding;

public final class ConstraintLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ConstraintLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }
}

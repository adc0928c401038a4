/*
 * Bundles a primary button, a NestedScrollView and a nested ToolbarBinding as one ViewBinding, all
 * three final and set only by the constructor.
 */
package binding;

import androidx.core.widget.NestedScrollView;

import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton;

import y1.ViewBinding;

import app.binding2.ToolbarBinding;

public final class GlucolyticsButtonBinding implements ViewBinding {
  public final GlucolyticsPrimaryButton button;

  public final NestedScrollView scrollView;

  /**
   * A nested binding rather than a view, so the toolbar's own views are reached through it.
   */
  public final ToolbarBinding contentView;

  public GlucolyticsButtonBinding(GlucolyticsPrimaryButton button, NestedScrollView scrollView,
      ToolbarBinding contentView) {
    this.button = button;
    this.scrollView = scrollView;
    this.contentView = contentView;
  }
}

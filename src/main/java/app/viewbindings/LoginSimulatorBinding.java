/*
 * Binds the views of a screen holding a progress bar, a web view, an error container and a
 * toolbar. bind searches the root for each one by id, in that order. It wraps the error container
 * and the toolbar in their own bindings, and throws naming the first id not found.
 */
package app.viewbindings;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.roche.smartguide.predict.eu.R;

import app.binding2.ErrorBinding;
import app.binding2.ToolbarBinding;
import app.bindings.ViewBindingMarker;
import app.viewutils.ViewFinder;

public final class LoginSimulatorBinding implements ViewBindingMarker {
  public final ProgressBar progressBar;

  public final WebView webView;

  public final ErrorBinding oopsError;

  public final ToolbarBinding toolbar;

  public LoginSimulatorBinding(ProgressBar progressBar, WebView webView, ErrorBinding oopsError, ToolbarBinding toolbar) {
    this.progressBar = progressBar;
    this.webView = webView;
    this.oopsError = oopsError;
    this.toolbar = toolbar;
  }

  public static LoginSimulatorBinding bind(View rootView) {
    // When control reaches the throw, missingId holds the id of the lookup that failed; for the
    // first three lookups it is set before the lookup runs.
    int missingId = R.id.loadingProgressBar;
    ProgressBar progressBar = ViewFinder.findChildViewById(rootView, R.id.loadingProgressBar);
    if (progressBar != null) {
      missingId = R.id.login_simulator_web_view;
      WebView webView = ViewFinder.findChildViewById(rootView, R.id.login_simulator_web_view);
      if (webView != null) {
        missingId = R.id.oopsErrorContainer;
        View viewoopsError = ViewFinder.findChildViewById(rootView, R.id.oopsErrorContainer);
        if (viewoopsError != null) {
          ErrorBinding oopsError = ErrorBinding.bind(viewoopsError);
          View viewtoolbar = ViewFinder.findChildViewById(rootView, R.id.toolbarLayout);
          if (viewtoolbar != null) {
            ToolbarBinding toolbar = ToolbarBinding.bind(viewtoolbar);
            // the root view is expected to be a ConstraintLayout
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            return new LoginSimulatorBinding(progressBar, webView, oopsError, toolbar);
          }
          // The toolbar's id is set only after its lookup fails, because a successful lookup has
          // already returned above. In that case the throw at the end names toolbarLayout.
          missingId = R.id.toolbarLayout;
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

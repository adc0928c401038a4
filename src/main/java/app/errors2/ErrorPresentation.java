/*
 * Describes an error screen as four Android resource ids: title, animation, body text and
 * retry-button label. Subclasses pass up only the first three. The base constructor fixes the
 * retry label, so every presentation, whatever its subclass, shows the same retry text.
 */
package app.errors2;

import com.roche.smartguide.predict.eu.R;

import java.io.Serializable;

public abstract class ErrorPresentation implements Serializable {

  public final int titleRes;
  public final int animationRes;
  public final int textRes;
  public final int retryLabelRes;

  public ErrorPresentation(int titleRes, int animationRes, int textRes) {
    this.titleRes = titleRes;
    this.animationRes = animationRes;
    this.textRes = textRes;
    this.retryLabelRes = R.string.offline_tryAgain;
  }

  public static final class GeneralErrorPresentation extends ErrorPresentation implements Serializable {

    /**
     * Ready-made instance built from the general error title, text and animation resources; other
     * combinations can still be built through the public constructor.
     */
    public static final GeneralErrorPresentation DEFAULT = new GeneralErrorPresentation(R.string.general_error_title, R.raw.oops, R.string.general_error_text);

    public GeneralErrorPresentation(int titleRes, int animationRes, int textRes) {
      super(titleRes, animationRes, textRes);
    }
  }

  public static final class HttpErrorPresentation extends ErrorPresentation implements Serializable {

    public static final HttpErrorPresentation DEFAULT = new HttpErrorPresentation(R.string.http_error_title, R.raw.login_unavailable, R.string.http_error_text);

    public HttpErrorPresentation(int titleRes, int animationRes, int textRes) {
      super(titleRes, animationRes, textRes);
    }
  }
}

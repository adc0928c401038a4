/*
 * Holds a secondary button and two text views of one layout.
 */
package app.binding;

import android.widget.TextView;

import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsSecondaryButton;

public final class SecondaryButtonBinding implements y1.a_2 {
    public final GlucolyticsSecondaryButton button;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;

    /**
     * The two labels come first and the button last, the reverse of the field order, and the two
     * TextView arguments are told apart by position alone.
     */
    public SecondaryButtonBinding(TextView textView, TextView textView2, GlucolyticsSecondaryButton glucolyticsSecondaryButton) {
        this.button = glucolyticsSecondaryButton;
        this.primaryLabel = textView;
        this.secondaryLabel = textView2;
    }
}

/*
 * Wraps one title TextView, set once in the constructor.
 */
package ui.binding;

import android.widget.TextView;

public final class TitleBinding implements y1.a_2 {
    public final TextView titleView;

    public TitleBinding(TextView textView) {
        this.titleView = textView;
    }
}

/*
 * Implements y1.a_2 by pairing one TextView label with one primary button, storing both references
 * exactly as passed.
 */
package app.views;

import android.widget.TextView;

import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton;

public final class LabelAndButtonHolder implements y1.a_2 {

    public final TextView label;
    public final GlucolyticsPrimaryButton button;

    public LabelAndButtonHolder(TextView labelView, GlucolyticsPrimaryButton buttonView) {
        label = labelView;
        button = buttonView;
    }

}

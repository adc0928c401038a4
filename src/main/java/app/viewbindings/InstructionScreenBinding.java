/*
 * Plain holder for the views of an instruction screen: a primary and a secondary button, an image,
 * an instruction row and a nested toolbar binding. It offers only a constructor, so whoever builds
 * it must supply views already found; each one is stored as given.
 */
package app.viewbindings;

import android.widget.ImageView;

import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton;
import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsSecondaryButton;
import com.lanvotor.glucolytics.core.uicomponents.row.InstructionRow;

import app.binding2.ToolbarBinding;
import app.bindings.ViewBindingMarker;

public final class InstructionScreenBinding implements ViewBindingMarker {
    public final GlucolyticsPrimaryButton primaryButton;

    public final ImageView image;

    public final InstructionRow instructionRow;

    public final GlucolyticsSecondaryButton secondaryButton;

    public final ToolbarBinding toolbar;

    public InstructionScreenBinding(GlucolyticsPrimaryButton primaryButton, ImageView image, InstructionRow instructionRow, GlucolyticsSecondaryButton secondaryButton, ToolbarBinding toolbar) {
        this.primaryButton = primaryButton;
        this.image = image;
        this.instructionRow = instructionRow;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
    }
}

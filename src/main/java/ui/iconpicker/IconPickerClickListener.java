/*
 * Handles a click on one option of an icon picker, which has up to four options. Each click first
 * resets every present option image to its inactive resource. If the clicked option differs from
 * the current selection, it becomes selected, the listener gets it, and its image is shown as
 * selected. Clicking the already selected option instead toggles the selection off and notifies
 * the listener with null.
 */
package ui.iconpicker;

import android.view.View;
import android.widget.ImageView;

import com.lanvotor.glucolytics.core.uicomponents.input.iconpicker.IconPickerView;

import app.binding2.IconPickerViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IconPickerClickListener implements View.OnClickListener {
    public final IconPickerView iconPickerView;

    public final IconPickerOption option;

    public final ImageView imageView;

    public IconPickerClickListener(IconPickerView iconPickerView, IconPickerOption option, ImageView imageView) {
        this.iconPickerView = iconPickerView;
        this.option = option;
        this.imageView = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classInit = IconPickerView.CLASS_INIT;
        IconPickerView iconPickerView = this.iconPickerView;
        ImageView imageView = this.imageView;
        // With no options set, the reset is skipped, but the selection logic below still runs.
        // Empty slots (null options) are skipped one by one, so a picker with only two options
        // resets only two images.
        IconPickerView.Options options = iconPickerView.options;
        if (options != null) {
            // Reset every option icon to its inactive image
            IconPickerViewBinding binding = iconPickerView.binding;
            IconPickerOption option1 = options.option1;
            if (option1 != null) {
                ImageView option1View = binding.option1;
                option1View.setImageResource(option1.inactiveRes);
            }
            IconPickerOption option2 = options.option2;
            if (option2 != null) {
                ImageView option2View = binding.option2;
                option2View.setImageResource(option2.inactiveRes);
            }
            IconPickerOption option3 = options.option3;
            if (option3 != null) {
                ImageView option3View = binding.option3;
                option3View.setImageResource(option3.inactiveRes);
            }
            IconPickerOption option4 = options.option4;
            if (option4 != null) {
                ImageView option4View = binding.option4;
                option4View.setImageResource(option4.inactiveRes);
            }
        }
        IconPickerOption iconPickerOption = iconPickerView.selectedOption;
        IconPickerOption iconPickerOption2 = this.option;
        // The comparison uses IconPickerOption's value equality, so a separate instance with the
        // same resources and label counts as the current selection and takes the clear branch.
        if (!Intrinsics.areEqual(iconPickerOption, iconPickerOption2)) {
            iconPickerView.setSelectedOption(iconPickerOption2);
            // The listener is told only about a non-null option. If this option is null while
            // something else is selected, the selection becomes null without a callback.
            if (iconPickerOption2 != null) {
                Function1 listener = iconPickerView.listener;
                if (listener != null) {
                    listener.invoke(iconPickerOption2);
                }
            }
            // Only the new choice's view goes through showSelected after the reset. After a clear,
            // every icon therefore stays in its inactive image.
            IconPickerView.showSelected(imageView, iconPickerOption2);
        } else {
            // Clicking the already selected option clears the selection
            iconPickerView.setSelectedOption(null);
            Function1 listener = iconPickerView.listener;
            if (listener != null) {
                listener.invoke(null);
            }
        }
    }
}

package com.lanvotor.glucolytics.core.uicomponents.input.iconpicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.binding2.IconPickerViewBinding
import ui.iconpicker.IconPickerClickListener
import ui.iconpicker.IconPickerOption

/**
 * A row of up to four icons of which one can be picked (a logbook entry's carbohydrate amount or complexity): each
 * shows its inactive image, the picked one its active image; picking it again clears the choice.
 */
class IconPickerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    @JvmField
    val binding: IconPickerViewBinding = IconPickerViewBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var options: Options? = null

    @JvmField
    var selectedOption: IconPickerOption? = null

    /** Told the option picked, or null when the choice was cleared. */
    @JvmField
    var listener: ((IconPickerOption?) -> Unit)? = null

    /** The options shown, in their places; a place without an option stays hidden. */
    fun setOptions(options: Options) {
        this.options = options
        // Each of the four places gets its view and its option, which may be null. Places are
        // filled in order, so option1 is always the first view.
        listOf(
            binding.option1 to options.option1, binding.option2 to options.option2,
            binding.option3 to options.option3, binding.option4 to options.option4,
        ).forEach { (view, option) ->
            if (option == null) {
                // GONE rather than INVISIBLE, so the remaining icons close up the gap.
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                view.contentDescription = option.label
                // The option is compared with selectedOption by equality. The selection must
                // therefore be set before setOptions, or the picked icon shows its inactive image.
                if (option == selectedOption) showSelected(view, option) else view.setImageResource(option.inactiveRes)
                // Every call sets a new listener that holds this option and view, replacing the
                // old one.
                view.setOnClickListener(IconPickerClickListener(this, option, view))
            }
        }
    }

    fun setSelectedOption(option: IconPickerOption?) {
        // This only stores the choice; no image changes until the next setOptions or a
        // showSelected call.
        selectedOption = option
    }

    /** The options of the picker, up to four. */
    class Options(
        @JvmField val option1: IconPickerOption?,
        @JvmField val option2: IconPickerOption? = null,
        @JvmField val option3: IconPickerOption? = null,
        @JvmField val option4: IconPickerOption? = null,
    )

    companion object {
        /** The companion's initialisation marker that IconPickerClickListener reads (an R8 leftover). */
        @JvmField
        val CLASS_INIT = 0

        /** Shows [option] as picked in [view]. */
        @JvmStatic
        fun showSelected(view: ImageView, option: IconPickerOption?) {
            // With a null option the view keeps whatever image it has.
            if (option != null) view.setImageResource(option.activeRes)
        }
    }
}

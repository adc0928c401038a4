/*
 * Builds a dismissable info card from the infocardview layout. Attributes at construction fill its
 * title, description, button text, info icon and close icon, and setters change them later. The
 * private title, description and buttonText properties have no storage of their own and read and
 * write the bound text views. They are used only during attribute setup, while the public setters
 * write the same views directly. The button and its tappable area share one action, and the close
 * icon has its own action and visibility toggle.
 */
package com.lanvotor.glucolytics.core.uicomponents.cardview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import com.roche.smartguide.predict.eu.R
import app.binding2.InfoCardBinding
import app.ui.common.setGone
import app.ui.common.setVisible
import app.ui.attrs.AttributeIds

class InfoCardView(
    context: Context, attrs: AttributeSet?
) : CardView(context, attrs, DEFAULT_VALUE) {

    /**
     * Bound right after inflation in init; setupAttributes and every setter depend on it.
     */
    private val binding: InfoCardBinding

    init {
        val bindingInflater = LayoutInflater.from(context)
        bindingInflater.inflate(R.layout.infocardview, this)
        binding = InfoCardBinding.bind(this)

        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        // Null attrs skips every read and leaves the layout defaults.
        attrs?.let {
            // Indices follow AttributeIds.searchAttrs: 4 is the title, 2 the description, 1 the
            // button text, 3 the info-icon background and 0 the close-icon background. Missing
            // strings become empty.
            val typedArray = context.obtainStyledAttributes(
                attrs,
                AttributeIds.searchAttrs, DEFAULT_VALUE, 0
            )

            // value
            title = typedArray.getString(4) ?: ""
            description = typedArray.getString(2) ?: ""
            buttonText = typedArray.getString(1) ?: ""

            // drawable
            val infoIcon = typedArray.getDrawable(3)
            if (infoIcon != null) binding.infoIcon.background = infoIcon

            val leftIcon = typedArray.getDrawable(0)
            // The attribute read as leftIcon becomes the background of closeIcon; if it is absent,
            // the layout's background stays.
            if (leftIcon != null) binding.closeIcon.background = leftIcon

            typedArray.recycle()
        }
    }

    /**
     * The getter reads the text back from the view, so the view is the only store for this value.
     */
    private var title: String
        get() = binding.cardTitle.text.toString()
        set(value) = binding.cardTitle.setText(value)

    private var description: String
        get() = binding.cardDescription.text.toString()
        set(value) = binding.cardDescription.setText(value)

    private var buttonText: String
        get() = binding.infoCardButton.text.toString()
        set(value) = binding.infoCardButton.setText(value)

    fun setCardTitle(title: String) {
        binding.cardTitle.setText(title)
    }

    fun setCardDescription(description: String) {
        binding.cardDescription.setText(description)
    }

    fun setCardButtonText(text: String) {
        binding.infoCardButton.setText(text)
    }

    /**
     * resId 0 clears the close icon's image without a lookup. Any other id sets the image to the
     * result of g.a_2.a, and a null result leaves the previous image.
     */
    fun setCloseIcon(resId: Int) {
        if (resId == 0) {
            binding.closeIcon.setImageDrawable(null)
            return
        }
        val drawable = g.a_2.a(context, resId)
        drawable?.let { binding.closeIcon.setImageDrawable(it) }
    }

    fun setCardButtonVisibility(visible: Boolean) {
        if (visible)
            binding.buttonTappableArea.setVisible()
        else
            binding.buttonTappableArea.setGone()
    }

    /**
     * Toggles only the close icon's visibility; any listener set by setCloseAction stays attached.
     */
    fun setCloseOption(visible: Boolean) {
        if (visible)
            binding.closeIcon.setVisible()
        else
            binding.closeIcon.setGone()
    }

    /**
     * Each call replaces both listeners, so a tap on either area runs only the latest action.
     */
    fun setCardButtonAction(action: () -> Unit) {
        binding.buttonTappableArea.setOnClickListener { action() }
        binding.infoCardButton.setOnClickListener { action() }
    }

    fun setCloseAction(action: () -> Unit) {
        binding.closeIcon.setOnClickListener { action() }
    }

    /**
     * Only the null check uses the result of g.a_2.a; the image comes straight from resId.
     */
    fun setInfoIcon(@DrawableRes resId: Int) {
        val drawable = g.a_2.a(context, resId)
        drawable?.let { binding.infoIcon.setImageResource(resId) }
    }

    fun setInfoIconBackground(@DrawableRes resId: Int) {
        val background = g.a_2.a(context, resId)
        background?.let { binding.infoIcon.background = it }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

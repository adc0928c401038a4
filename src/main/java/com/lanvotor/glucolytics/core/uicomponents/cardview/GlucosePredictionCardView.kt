/*
 * Builds a card from the glucosepredictioncardview layout and fills its title, description, button
 * text and icon background from XML attributes at construction. Callers can change the same views
 * later through the public setters. The init block must inflate into this view before
 * GlucosePredictionBinding.bind(this) so that the bound views exist. The binding must also be
 * assigned before setupAttributes, which writes through it. A tap on either the tappable area or
 * the button runs one shared action.
 */
package com.lanvotor.glucolytics.core.uicomponents.cardview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import com.roche.smartguide.predict.eu.R
import app.binding2.GlucosePredictionBinding
import app.ui.common.setGone
import app.ui.common.setVisible
import app.ui.attrs.AttributeIds

class GlucosePredictionCardView(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs, DEFAULT_VALUE) {

    /**
     * Assigned once in init, after inflation; every setter reads the views through it.
     */
    private val binding: GlucosePredictionBinding

    init {
        val bindingInflater = LayoutInflater.from(context)
        bindingInflater.inflate(R.layout.glucosepredictioncardview, this)

        binding = GlucosePredictionBinding.bind(this)

        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        // With null attrs, as for a view built in code, nothing is read and the layout's own texts
        // and icon stay as they are.
        attrs?.let {
            // Indices follow the order of AttributeIds.spinnerAttrs: 3 is the title, 1 the
            // description, 0 the button text and 2 the icon background. A missing string becomes
            // empty text.
            val typedArray =
                context.obtainStyledAttributes(attrs, AttributeIds.spinnerAttrs, DEFAULT_VALUE, 0)

            // value
            setCardTitle(typedArray.getString(3) ?: "")
            setCardDescription(typedArray.getString(1) ?: "")
            setCardButtonText(typedArray.getString(0) ?: "")

            // drawable
            val drawable = typedArray.getDrawable(2)
            // A missing drawable keeps the layout's background instead of clearing it.
            if (drawable != null) binding.icon.background = drawable

            // Recycle only after the last read; the array must not be touched afterwards.
            typedArray.recycle()
        }
    }

    fun setCardTitle(title: String) {
        binding.title.setText(title)
    }

    fun setCardDescription(description: String) {
        binding.description.setText(description)
    }

    fun setCardButtonText(text: String) {
        binding.cardButton.setText(text)
    }

    fun setCardButtonVisibility(visible: Boolean) {
        if (visible)
            binding.buttonTappableArea.setVisible()
        else
            binding.buttonTappableArea.setGone()
    }

    /**
     * Both listeners wrap the same action, and each call replaces the previous pair, so only the
     * latest action runs.
     */
    fun setCardButtonAction(action: () -> Unit) {
        binding.buttonTappableArea.setOnClickListener { action() }
        binding.cardButton.setOnClickListener { action() }
    }

    /**
     * The result of g.a_2.a is only checked for null; the image itself is set from resId, and a
     * null result leaves the icon unchanged.
     */
    fun setInfoIcon(@DrawableRes resId: Int) {
        val drawable = g.a_2.a(context, resId)
        drawable?.let { binding.icon.setImageResource(resId) }
    }

    fun setInfoIconBackground(@DrawableRes resId: Int) {
        val background = g.a_2.a(context, resId)
        background?.let { binding.icon.background = it }
    }


    companion object {
        /**
         * Passed as defStyleAttr to CardView and obtainStyledAttributes, so no theme attribute
         * supplies default values.
         */
        const val DEFAULT_VALUE: Int = 0
    }
}

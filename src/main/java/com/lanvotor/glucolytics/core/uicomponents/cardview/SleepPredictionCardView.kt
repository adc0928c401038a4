/*
 * Builds a prediction card from the sleeppredictioncardview layout with a title, description, time
 * text, info icon, banner and button. At construction, XML attributes fill the texts and icon
 * background through private properties backed by the bound views. Afterwards, callers use setters
 * for text, visibility, banner colour, button state and click actions. The card body and the
 * button carry separate actions. setInfoIcon installs the circle_prediction_background drawable,
 * which setInfoIconBackground can then tint with a colour resource.
 */
package com.lanvotor.glucolytics.core.uicomponents.cardview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import com.roche.smartguide.predict.eu.R
import app.binding2.SleepPredictionBinding
import app.ui.attrs.AttributeIds

class SleepPredictionCardView(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs, DEFAULT_VALUE) {

    private val binding: SleepPredictionBinding

    init {
        val bindingInflater = LayoutInflater.from(context)
        bindingInflater.inflate(R.layout.sleeppredictioncardview, this)

        binding = SleepPredictionBinding.bind(this)

        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        // Null attrs skips every read, so the layout's own texts and icon stay.
        attrs?.let {
            // Indices follow AttributeIds.rangeAttrs: 3 is the title, 0 the description, 2 the
            // time text and 1 the info-icon background. A missing string becomes empty text.
            val typedArray =
                context.obtainStyledAttributes(
                    attrs,
                    AttributeIds.rangeAttrs,
                    DEFAULT_VALUE,
                    0
                )

            // value
            title = typedArray.getString(3) ?: ""
            description = typedArray.getString(0) ?: ""
            dateTime = typedArray.getString(2) ?: ""

            // drawable
            val infoIcon = typedArray.getDrawable(1)
            // Without the attribute, the layout's icon background is kept.
            if (infoIcon != null) binding.infoIcon.background = infoIcon

            typedArray.recycle()
        }
    }

    private var title: String
        get() = binding.cardTitle.text.toString()
        set(value) = binding.cardTitle.setText(value)

    private var description: String
        get() = binding.cardDescription.text.toString()
        set(value) = binding.cardDescription.setText(value)

    /**
     * Backs onto the same time view that setTime writes.
     */
    private var dateTime: String
        get() = binding.time.text.toString()
        set(value) = binding.time.setText(value)


    /**
     * Takes a raw View visibility constant such as View.GONE and applies it unchanged.
     */
    fun setBannerVisibility(visibility: Int) {
        binding.banner.visibility = visibility
    }

    fun setBannerColor(color: Int) {
        binding.banner.setBackgroundColor(color)
    }

    fun setCardTitle(title: String) {
        binding.cardTitle.setText(title)
    }

    fun setCardDescription(description: String) {
        binding.cardDescription.setText(description)
    }

    fun setTime(time: String) {
        binding.time.setText(time)
    }

    /**
     * The listener sits on patternItem, separate from the button's listener from setButtonAction;
     * each call replaces the earlier one.
     */
    fun setAction(action: () -> Unit) {
        binding.patternItem.setOnClickListener { action() }
    }

    fun setButtonAction(action: () -> Unit) {
        binding.cardButton.setOnClickListener { action() }
    }

    /**
     * If g.a_2.a returns null for resId, nothing changes. Otherwise the background is first
     * replaced with the result for circle_prediction_background, and then the image is set from
     * resId.
     */
    fun setInfoIcon(@DrawableRes resId: Int) {
        val drawable = g.a_2.a(context, resId)
        if (drawable != null) {
            binding.infoIcon.background = g.a_2.a(context, R.drawable.circle_prediction_background)
            binding.infoIcon.setImageResource(resId)
        }
    }

    /**
     * Works on whatever background the icon holds at call time, so call setInfoIcon first to tint
     * the circle background. The colour is resolved without a theme. SRC_ATOP keeps the
     * background's alpha and paints the colour over its opaque pixels.
     */
    fun setInfoIconBackground(@ColorRes resId: Int) {
        // Tints the current background with the given color using SRC_ATOP blending
        val background = binding.infoIcon.background
        val color = androidx.core.content.res.ResourcesCompat.getColor(resources, resId, null)
        val blendMode = androidx.core.graphics.BlendModeCompat.SRC_ATOP
        background.setColorFilter(androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, blendMode))
    }

    /**
     * Title, description and info icon change together; the time, banner and button have their own
     * visibility setters.
     */
    fun setCommonViewsVisibility(visibility: Int) {
        binding.cardTitle.visibility = visibility
        binding.cardDescription.visibility = visibility
        binding.infoIcon.visibility = visibility
    }

    fun setTimeVisibility(visibility: Int) {
        binding.time.visibility = visibility
    }

    fun setButtonVisibility(visibility: Int) {
        binding.cardButton.visibility = visibility
    }

    fun setButtonState(isEnabled: Boolean) {
        if (isEnabled) binding.cardButton.enable() else binding.cardButton.disable()
    }


    companion object {
        /**
         * Used as defStyleAttr, so no theme attribute supplies default values.
         */
        const val DEFAULT_VALUE = 0
    }
}

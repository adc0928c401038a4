/*
 * Shows one diary entry as a card with a BGM header, three optional value sections (basal, bolus,
 * carbs) and a date-time footer. Sections keep whatever visibility the diarycardview layout gives
 * them and are only ever switched to VISIBLE. That happens through XML attributes read once in
 * init, or through the public setters, which skip empty or null values and leave the section
 * untouched. The header container's outline is drawn by restroking its GradientDrawable
 * background, from either a color resource or a resolved color int.
 */
package com.lanvotor.glucolytics.core.uicomponents.cardview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.roche.smartguide.predict.eu.R
import app.binding2.ScreenBinding
import extensions.formatNumber
import app.ui.attrs.AttributeIds
import android.graphics.drawable.GradientDrawable

class DiaryCardView(context: Context, attrs: AttributeSet?) :
    androidx.cardview.widget.CardView(context, attrs, 0) {

    @JvmField
    val binding: ScreenBinding

    /**
     * Setting the value also makes the header visible. Within this class, these private properties
     * are written only by the public set methods below.
     */
    private var bgmValue: String
        get() = binding.details.subtitle.text.toString()
        set(value) {
            binding.details.header.visibility = View.VISIBLE
            binding.details.subtitle.text = value
        }

    private var bgmUnit: String
        get() = binding.details.title.text.toString()
        set(value) {
            binding.details.title.text = value
        }

    private var bgmSectionName: String
        get() = binding.details.animation.text.toString()
        set(value) {
            binding.details.animation.text = value
        }

    private var basalValue: String
        get() = binding.section1.valueView.text.toString()
        set(value) {
            binding.section1.root.visibility = View.VISIBLE
            binding.section1.valueView.text = value
        }

    private var basalUnit: String
        get() = binding.section1.unitView.text.toString()
        set(value) {
            binding.section1.unitView.text = value
        }

    private var basalSectionName: String
        get() = binding.section1.nameView.text.toString()
        set(value) {
            binding.section1.nameView.text = value
        }

    private var bolusValue: String
        get() = binding.section2.valueView.text.toString()
        set(value) {
            binding.section2.root.visibility = View.VISIBLE
            binding.section2.valueView.text = value
        }

    private var bolusUnit: String
        get() = binding.section2.unitView.text.toString()
        set(value) {
            binding.section2.unitView.text = value
        }

    private var bolusSectionName: String
        get() = binding.section2.nameView.text.toString()
        set(value) {
            binding.section2.nameView.text = value
        }

    private var carbsValue: String
        get() = binding.section3.valueView.text.toString()
        set(value) {
            binding.section3.root.visibility = View.VISIBLE
            binding.section3.valueView.text = value
        }

    private var carbsUnit: String
        get() = binding.section3.unitView.text.toString()
        set(value) {
            binding.section3.unitView.text = value
        }

    private var carbsSectionName: String
        get() = binding.section3.nameView.text.toString()
        set(value) {
            binding.section3.nameView.text = value
        }

    private var dateTimeValue: String
        get() = binding.footer.text.toString()
        set(value) {
            binding.footer.text = value
        }


    init {
        LayoutInflater.from(context).inflate(R.layout.diarycardview, this)
        binding = ScreenBinding.bind(this)

        // Each string falls back to empty when absent. Section values go through setSectionValue,
        // so an empty value leaves the section's visibility as the layout set it.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(
                    it,
                    AttributeIds.dialogAttrs,
                    0,
                    0
                ).apply {
                    // Footer
                    binding.footer.text = getString(12) ?: ""
                    // Carbs
                    setSectionValue(binding.section3.root, getString(11))
                    binding.section3.unitView.text = getString(10) ?: ""
                    binding.section3.nameView.text = getString(9) ?: ""
                    // Bolus
                    setSectionValue(binding.section2.root, getString(8))
                    binding.section2.unitView.text = getString(7) ?: ""
                    binding.section2.nameView.text =
                        getString(6) ?: ""
                    // Basal
                    setSectionValue(binding.section1.root, getString(2))
                    binding.section1.unitView.text = getString(1) ?: ""
                    binding.section1.nameView.text =
                        getString(0) ?: ""
                    // BGM
                    binding.details.title.text = getString(4) ?: ""
                    binding.details.animation.text =
                        getString(3) ?: ""
                    // BGM Header
                    setBgmValueAndColor(getString(5))

                }
            typedArray.recycle()
        }

    }

    // Encapsulate logic for setting section values
    private fun setSectionValue(layout: android.view.ViewGroup, value: String?) {
        // Visibility is only raised, never lowered, so a section shown earlier stays shown even
        // when given an empty value.
        if (!value.isNullOrEmpty()) {
            layout.visibility = View.VISIBLE
        }
        // The value text is looked up by id inside the passed section layout, not through its
        // binding.
        layout.findViewById<TextView>(R.id.sectionValue).text = value ?: ""
    }

    private fun setBgmValueAndColor(value: String?) {
        if (!value.isNullOrEmpty()) {
            binding.details.header.visibility = View.VISIBLE
        }

        val viewContainer = binding.details.container
        // mutate() gives this view its own drawable state, so restroking does not affect other
        // views sharing the same background. The cast throws if the background is not a
        // GradientDrawable.
        val backGround = viewContainer.background.mutate() as GradientDrawable
        // The stroke width of 4 is in pixels, and the color here is the same whatever the value
        // is.
        backGround.setStroke(4, ContextCompat.getColor(context, R.color.low_500))
        binding.details.subtitle.text = value ?: ""
    }

    fun setBgmCard(bgmValue: Triple<String, String, String>, inRangeIndicator: Int?) {
        val measureValue = bgmValue.first
        // An empty measurement leaves the header, stroke and texts as they were.
        if (measureValue.isNotEmpty()) {
            binding.details.header.visibility = View.VISIBLE
            val viewContainer = binding.details.container
            val backGround = viewContainer.background.mutate() as GradientDrawable
            // inRangeIndicator is a color resource id that is resolved here; null keeps the
            // current stroke.
            inRangeIndicator?.let {
                backGround.setStroke(4, ContextCompat.getColor(context,  it))
            }

            bgmValue.let {
                this.bgmValue = measureValue
                this.bgmUnit = it.second
                this.bgmSectionName = it.third
            }
        }
    }

    fun setCardCarbs(value: Triple<String, String, String>) {
        // An empty value leaves the carbs section and its texts unchanged.
        if (value.first.isNotEmpty()) {
            binding.section3.root.visibility = View.VISIBLE
            value.let {
                this.carbsValue = it.first
                this.carbsUnit = it.second
                this.carbsSectionName = it.third
            }
        }
    }

    fun setCardBolus(value: Triple<Double?, String, String>) {
        // A null amount skips the whole section, so earlier text stays.
        if (value.first != null) {
            binding.section2.root.visibility = View.VISIBLE
            value.let {
                this.bolusValue = it.first.formatNumber(0, 3)
                this.bolusUnit = it.second
                this.bolusSectionName = it.third
            }
        }
    }

    fun setCardBasal(value: Triple<Double?, String, String>) {
        // Basal follows the same rule as bolus: a null amount leaves the section as it was.
        if (value.first != null) {
            binding.section1.root.visibility = View.VISIBLE
            value.let {
                this.basalValue = it.first.formatNumber(0, 3)
                this.basalUnit = it.second
                this.basalSectionName = it.third
            }
        }
    }


    fun setDateTime(dateTime: String?) {
        // A null date leaves the footer text unchanged.
        dateTime?.let {
            this.dateTimeValue = it
        }
    }

    /**
     * Takes an already resolved color int, unlike setBgmCard, which takes a color resource id. It
     * restrokes the header container at 4 pixels.
     */
    fun setValueColor(color: Int) {
        val viewContainer = binding.details.container
        val backGround = viewContainer.background.mutate() as GradientDrawable
        backGround.setStroke(4, color)
    }
}

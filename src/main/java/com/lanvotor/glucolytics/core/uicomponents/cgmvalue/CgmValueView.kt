/*
 * Shows a glucose reading beside its unit label, both held in an inflated layout that the binding
 * reads and writes. XML attributes set the unit, the starting value, the colour and the text sizes
 * once at construction; after that, callers use the setters. setGlucoseValue shows a low label, a
 * high label or a formatted number, and it picks the number format from the unit text currently
 * shown, so the unit has to be set before the value.
 */
package com.lanvotor.glucolytics.core.uicomponents.cgmvalue

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.attrs.AttributeIds
import app.binding2.ValueRowBinding
import com.roche.smartguide.predict.eu.R
import formatting.format
import app.resources.GlucoseUnit

/**
 * Wraps the value and the unit into a view and shows a label instead of the value when it is
 * low or high
 */
class CgmValueView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    val binding: ValueRowBinding

    private var cgmUnit: String
        get() = binding.label.text.toString()
        set(value) {
            binding.label.text = value
        }

    private var cgmValue: String
        get() = binding.value.text.toString()
        set(value) {
            binding.value.text = value
        }

    /**
     * The binding is assigned before setupAttributes because that call writes the label and the
     * value through it.
     */
    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.cgm_value, this, false)
        addView(view)
        binding = ValueRowBinding.bind(view)
        setupAttributes(attrs)
    }

    fun setUnit(unit: GlucoseUnit) {
        binding.label.text = unit.displayName
    }

    fun setUnitTextSize(size: Float) {
        binding.label.setTextSize(size)
    }

    fun setValueColor(colorRes: Int) {
        binding.value.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setValueTextSize(size: Float) {
        binding.value.setTextSize(size)
    }

    fun setGlucoseValue(glucoseValue: Double, rangeStatesApp: List<Int>?) {

        // 1 marks a low value, 2 a high value
        val isLow = rangeStatesApp?.contains(1) == true
        val isHigh = rangeStatesApp?.contains(2) == true

        // Low is tested first, so a list holding both 1 and 2 shows the low label; a null or empty
        // list falls through to the number.
        when {
            isLow -> {
                cgmValue = context.getString(R.string.dashboard_low)
            }

            isHigh -> {
                cgmValue = context.getString(R.string.dashboard_high)
            }

            else -> {
                // This compares the shown label text, not a GlucoseUnit, so a unit set by setUnit
                // or by the attribute counts as mmol/L only if its display name is exactly that
                // string.
                cgmValue = if (cgmUnit == "mmol/L") {
                    glucoseValue.format(1, 2)
                } else {
                    // In any other unit, a value of 0.0 clears the text instead of showing a
                    // number.
                    if (glucoseValue.equals(0.0))
                        ""
                    else
                        glucoseValue.format(0, 2)
                }
            }
        }
    }

    fun showPlaceholder() {
        cgmValue = "---"
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // Attribute indices: 0 value color, 1 unit, 2 unit size, 3 value, 4 value size
            val array = context.obtainStyledAttributes(it, AttributeIds.toolbarAttrs, 0, 0)
            val attrUnit = array.getInt(1, 0)
            // The unit is written before the value below because setGlucoseValue reads it back
            // from the label to choose the format.
            cgmUnit = when (attrUnit) {
                UNIT_MGDL -> GlucoseUnit.MG_PER_DL
                UNIT_MMOLL -> GlucoseUnit.MILLI_MOL_PER_LITER
                else -> GlucoseUnit.UNKNOWN
            }.displayName

            val value: Double =
                array.getFloat(3, 0f).toDouble()
            setGlucoseValue(value, emptyList())

            binding.value.setTextColor(
                array.getColor(
                    0,
                    ContextCompat.getColor(context, R.color.inRange_500)
                )
            )

            setValueTextSize(array.getFloat(4, 24f))
            setUnitTextSize(array.getFloat(2, 12f))

            array.recycle()
        }
    }

    companion object {
        /**
         * These are the integer values of the unit attribute; any other value, including the
         * missing default 0, maps to GlucoseUnit.UNKNOWN.
         */
        const val UNIT_MGDL = 1
        const val UNIT_MMOLL = 2
    }
}

/*
 * Shows a caption and a date row that opens a date dialog when tapped, if the view was created
 * enabled. During init, XML attributes fill both texts and the enabled state; this has to happen
 * before the click listener is attached, because that step checks the flag. A date chosen in the
 * dialog updates selectedDate, then the shown text, then the listener. Optional limits bound which
 * days the dialog offers.
 */
package com.lanvotor.glucolytics.core.uicomponents.input.datepicker

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.attrs.AttributeIds
import app.binding2.RowNameBinding
import com.roche.smartguide.predict.eu.R
import dates.formatDate
import picker.DatePickerClickListener
import picker.DatePickerLimit
import java.time.LocalDate
import java.time.ZoneId

class DatePickerView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    internal val binding: RowNameBinding

    /**
     * Stays null until setDateTime runs; until then pickDate opens the dialog on today.
     */
    var selectedDate: LocalDate? = null

    //Whether the date picker of this view is enabled
    private var enabled = true

    //The Date picker listener
    private var dateChangedListener: ((LocalDate) -> Unit)? = null

    //The Date limit to compare the final date to perform a validation
    private var dateLimit: DatePickerLimit? = null

    /**
     * date writes labelName and label writes nameValue, so setDateLabelsColor changes the colour
     * of the date text.
     */
    private var date: String
        get() = binding.labelName.text.toString()
        set(value) {
            binding.labelName.text = value
        }

    private var label: String
        get() = binding.nameValue.text.toString()
        set(value) {
            binding.nameValue.text = value
        }

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.date_picker, this, false)
        addView(view)
        binding = RowNameBinding.bind(view)
        setupAttributes(attrs)
        binding.line.setBackgroundResource(R.color.silverMedium)
        // When attrs is null, enabled keeps its default of true, so the row becomes clickable.
        if (enabled) {
            setOnClickListener(DatePickerClickListener(this, 0))
        }

    }

    private fun setDate(Date: LocalDate) {
        date = Date.formatDate("d MMMM yyyy")
    }

    private fun setDateLabelsColor(colorRes: Int) {
        binding.labelName.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    private fun setState(isEnabled: Boolean) {
        if (isEnabled) {
            enabled = true
            setDateLabelsColor(R.color.charcoal)
            binding.nameValue.setTextColor(ContextCompat.getColor(context, R.color.grayDarker))
        } else {
            enabled = false
            // setupAttributes runs before init attaches a listener, so at construction this mainly
            // leaves enabled false, and then no listener is attached.
            setOnClickListener(null)
            setDateLabelsColor(R.color.grayMedium)
            binding.nameValue.setTextColor(ContextCompat.getColor(context, R.color.grayMedium))
        }
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // Attribute indices: 0 label, 1 date, 2 enabled state
            val array = context.obtainStyledAttributes(it, AttributeIds.badgeAttrs, 0, 0)
            label = array.getString(0) ?: ""
            date = array.getString(1) ?: ""
            setState(array.getBoolean(2, true))
            array.recycle()
        }
    }

    /**
     * Set the Date Picker Listeners
     */

    fun setDateChangedListener(action: (LocalDate) -> Unit) {
        this.dateChangedListener = action
    }

    /**
     * Functionality to activate the Date Picker Limit
     */

    fun setDateLimit(timeLimit: DatePickerLimit) {
        dateLimit = timeLimit
    }

    fun setDateTime(dateTime: LocalDate) {
        selectedDate = dateTime
        setDate(dateTime)
    }

    /** The date dialog (DatePickerClickListener): the date picked, within the limit, is shown and handed to the listener. */
    internal fun pickDate() {
        val shown = selectedDate ?: LocalDate.now()
        val dialog = DatePickerDialog(context, { _, year, month, day ->
            val picked = LocalDate.of(year, month + 1, day)
            setDateTime(picked)
            // The listener runs after setDateTime, so selectedDate already holds the picked date
            // when the listener is called.
            dateChangedListener?.invoke(picked)
        }, shown.year, shown.monthValue - 1, shown.dayOfMonth)
        // Each limit is converted to epoch milliseconds at the start of that day in the device
        // time zone; a missing limit leaves that side of the dialog unchanged.
        dateLimit?.minDate?.let { dialog.datePicker.minDate = it.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() }
        dateLimit?.maxDate?.let { dialog.datePicker.maxDate = it.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() }
        dialog.show()
    }

    companion object {

        @JvmStatic
        fun applyDate(view: DatePickerView, value: LocalDate) {
            // Changes only the shown text; selectedDate keeps its old value, so the next dialog
            // still opens on that date.
            view.setDate(value)
        }

        const val INITIAL_STATE = 0
    }
}

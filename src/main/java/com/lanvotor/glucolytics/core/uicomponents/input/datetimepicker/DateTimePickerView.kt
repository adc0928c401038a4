package com.lanvotor.glucolytics.core.uicomponents.input.datetimepicker

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.attrs.AttributeIds
import app.binding2.DateTimePickerBinding
import com.roche.smartguide.predict.eu.R
import datetime.DateSelectedHandler
import datetime.DateSetListener
import datetime.DateTimeLimit
import datetime.EndTimeSetListener
import datetime.StartTimeSetListener
import datetime.TimeLimitData
import datetime.TimeLimitPickerDialog
import datetime.TimeSelectedHandler
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class DateTimePickerView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    /**
     * Firstly we consume a binding "R" view class AKA DateTimePickerBinding, to be able to use it locally
     *
     *
     */
    internal val binding: DateTimePickerBinding

    //The current date and time to move across the class
    var selectedDateTime: LocalDateTime? = null

    //The formatter to be used on the view changes the behavior will be similar on all cases
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

    //Whether the pickers of this view are enabled
    private var enabled: Boolean = true

    //The error message currently shown
    private var errorText: String = ""

    //Error message for a time after the maximum date
    private var futureErrorText: String = ""

    //Whether the date label is hidden
    private var dateHidden = false

    //The DateTime picker listeners
    @JvmField var dateTimeChangedListener: ((LocalDateTime) -> Unit)? = null

    //The Date and Time limits to compare the final time to perform a validation
    private var dateLimit: DateTimeLimit? = null
    /**
     * The past error defaults to a string resource and attribute 2 overrides it. The future error
     * stays empty unless attribute 6 is given.
     */
    private var pastErrorText: String = context.getString(R.string.entry_error_time_past)
    private var timeLimit: TimeLimitData? = null

    private var date: String
        get() = binding.dateLabel.text.toString()
        set(value) {
            binding.dateLabel.text = value
        }

    private var time: String
        get() = binding.timeLabel.text.toString()
        set(value) {
            binding.timeLabel.text = value
        }

    private var label: String
        get() = binding.labelStart.text.toString()
        set(value) {
            binding.labelStart.text = value
        }

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.date_time_picker, this, false)
        addView(view)
        binding = DateTimePickerBinding.bind(view)
        // Must run before the listeners below, since it sets enabled and dateHidden.
        setupAttributes(attrs)
        val dB = binding
        dB.line.setBackgroundResource(R.color.silverMedium)
        if (enabled) {
            dB.apply {
                setDateLabelClickListener(this)
                setTimeLabelClickListener(this)
                if (dateHidden) {
                    // With the date label gone, a tap anywhere on the view opens the time picker.
                    setOnClickListener { showTimePicker() }
                }
            }
        }
    }

    private fun setDate(Date: LocalDateTime) {
        // validateTime parses this text back with the same formatter, so both must use one format
        // or the parse throws.
        date = Date.format(dateFormatter)
    }

    private fun setTime(Time: LocalDateTime) {
        // A 24-hour pattern, matching the 24-hour dialog below.
        time = Time.format(DateTimeFormatter.ofPattern("HH:mm"))
    }

    private fun setDateTimeLabelsColor(colorRes: Int) {
        binding.timeLabel.setTextColor(ContextCompat.getColor(context, colorRes))
        binding.dateLabel.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    private fun setState(isEnabled: Boolean) {
        val dB = binding
        if (isEnabled) {
            enabled = true
            setDateTimeLabelsColor(R.color.charcoal)
            dB.labelStart.setTextColor(ContextCompat.getColor(context, R.color.grayDarker))
        } else {
            enabled = false
            dB.dateLabel.setOnClickListener(null)
            dB.timeLabel.setOnClickListener(null)
            // All three listeners are cleared; enabling again later does not reattach them.
            setOnClickListener(null)
            setDateTimeLabelsColor(R.color.grayMedium)
            dB.labelStart.setTextColor(ContextCompat.getColor(context, R.color.grayMedium))
        }
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // Attribute indices: 0 date, 1 label, 2 past error, 3 enabled state, 4 time,
            // 5 date hidden, 6 future error
            val array = context.obtainStyledAttributes(it, AttributeIds.cardAttrs, 0, 0)
            label = array.getString(1) ?: ""
            date = array.getString(0) ?: ""
            time = array.getString(4) ?: ""
            dateHidden =
                array.getBoolean(5, false)

            // Error texts are replaced only when the attribute is present.
            array.getString(6)?.let {
                futureErrorText = it
            }
            array.getString(2)?.let {
                pastErrorText = it
            }
            if (dateHidden) {
                // GONE, so the hidden label takes no space.
                binding.dateLabel.visibility = View.GONE
            }
            setState(array.getBoolean(3, true))
            array.recycle()

        }
    }

    private fun setDateLabelClickListener(binding: DateTimePickerBinding) {
        binding.dateLabel.setOnClickListener {
            // With nothing selected, the dialog opens on today. The month is shifted to the
            // dialog's 0-based form.
            val calendarDate = selectedDateTime ?: LocalDateTime.now()
            DatePickerDialog(
                context,
                DateSetListener(DateSelectedHandler(this)),
                calendarDate.year,
                calendarDate.monthValue - 1,
                calendarDate.dayOfMonth
            ).show()
        }
    }

    private fun setTimeLabelClickListener(binding: DateTimePickerBinding) {
        binding.timeLabel.setOnClickListener {
            showTimePicker()//Access the time and show the corresponding dialog view
        }
    }

    private fun styleDialogButton(dialog: AlertDialog, which: Int) {
        dialog.getButton(which)?.setTextColor(ContextCompat.getColor(dialog.context, R.color.brand))
    }

    fun showTimePicker() {
        if (enabled) {
            // Without a selection the dialog starts at the current hour and minute.
            val calendarDate = selectedDateTime
            // When a time limit is set, TimeLimitPickerDialog is used and gets that limit;
            // otherwise the plain 24-hour TimePickerDialog is used.
            if (timeLimit != null) {//Differentiate between the TimeLimitDataPicker or a default resource
                val limitedPicker = TimeLimitPickerDialog(
                    context,
                    EndTimeSetListener(TimeSelectedHandler(this)),
                    calendarDate?.hour ?: LocalDateTime.now().hour,
                    calendarDate?.minute ?: LocalDateTime.now().minute,
                    timeLimit!!
                )
                limitedPicker.show()
                // Buttons exist only after show(), so styling follows it; getButton can return
                // null, hence the safe call.
                styleDialogButton(limitedPicker, DialogInterface.BUTTON_POSITIVE)
                styleDialogButton(limitedPicker, DialogInterface.BUTTON_NEGATIVE)
            } else {
                val is24HourProviderProvider =
                    TimePickerDialog(
                        context,
                        StartTimeSetListener(TimeSelectedHandler(this)),
                        calendarDate?.hour ?: LocalDateTime.now().hour,
                        calendarDate?.minute ?: LocalDateTime.now().minute,
                        true
                    )
                is24HourProviderProvider.show()
                styleDialogButton(is24HourProviderProvider, DialogInterface.BUTTON_POSITIVE)
                styleDialogButton(is24HourProviderProvider, DialogInterface.BUTTON_NEGATIVE)
            }
        }
    }

    /**
     * Builds the date-time from the date label text, not from selectedDateTime, so that label must
     * hold a date in dateFormatter's format.
     */
    fun validateTime(hour: Int, minute: Int) {
        //Analyze the time set and validate the acceptable threshold

        //With the date hidden, a time before 12 falls on the following day
        val finalDate =
            if (hour < 12) {
                // For example, with the label on 1 Mar, hour 3 gives 2 Mar 03:00 and hour 15 gives
                // 1 Mar 15:00. With the date shown, the label date is always used.
                if (dateHidden) {
                    LocalDate.parse(date, dateFormatter).plusDays(1L)
                } else {
                    LocalDate.parse(date, dateFormatter)
                }
            } else {
                LocalDate.parse(date, dateFormatter)
            }

        //Build a datetime of the DateTimePickerView setup, to run the task analysis
        val finalDateTime = finalDate.atTime(hour, minute)
        //Evaluate the minimum and max requirements

        //Take the dates from the inputed data
        val currentData = dateLimit

        with(binding) {
            // Only checked when a date limit is set; without one, any error styling is cleared.
            if ((currentData?.maxDate != null) ||
                (currentData?.minDate != null)
            ) {
                // Min Max validation is set on the values input
                if ((!finalDateTime.isBefore(currentData?.maxDate))) {
                    //Display a failure message back to the view if the error exception threshold exceeds

                    this@DateTimePickerView.errorText = futureErrorText
                } else if (
                    (!finalDateTime.isAfter(currentData?.minDate)) //Display a failure message back to the view if the error exception threshold exceeds
                ) {
                    this@DateTimePickerView.errorText = pastErrorText
                } else {

                    //Restart the associated parameters back to a valid input
                    line.setBackgroundColor(ContextCompat.getColor(context, R.color.silverMedium))
                    // The restored label colour follows the enabled state, so a disabled view
                    // stays gray.
                    setDateTimeLabelsColor(if (enabled) R.color.charcoal else R.color.grayMedium)
                    errorText.visibility = View.GONE
                    // Returns here so the error styling below runs only for the two failing cases.
                    return
                }

                // Shared error styling for both the past and the future case.
                line.setBackgroundColor(ContextCompat.getColor(context, R.color.trafficRed))
                setDateTimeLabelsColor(R.color.trafficRed)
                errorText.visibility = View.VISIBLE
                // Inside with(binding), errorText names the error text view, so the message field
                // needs the this@DateTimePickerView qualifier.
                errorText.text = this@DateTimePickerView.errorText
            } else {
                //show no errors back to the user
                line.setBackgroundColor(ContextCompat.getColor(context, R.color.silverMedium))
                setDateTimeLabelsColor(if (enabled) R.color.charcoal else R.color.grayMedium)
                errorText.visibility = View.GONE
            }
        }
    }

    /**
     * Sets the listener for date and time changes
     */

    fun setDateTimeChangedListener(action: (LocalDateTime) -> Unit) {
        this.dateTimeChangedListener = action
    }

    /**
     * Functionality to activate the Date Picker Limit
     */

    fun setDateLimit(timeLimit: DateTimeLimit) {
        dateLimit = timeLimit
    }

    /** The date and time picked (step two of the pattern-detection setup reads it so). */
    fun getDateTime(): LocalDateTime? = selectedDateTime

    fun setDateTime(dateTime: LocalDateTime) {
        // The date label must be set before validateTime, which parses it back. The change
        // listener is not called here.
        selectedDateTime = dateTime
        setTime(dateTime)
        setDate(dateTime)
        validateTime(dateTime.hour, dateTime.minute)
    }

    /**
     * Sets the limits used by the time picker dialog
     */

    fun setTimeLimit(timeLimitData: TimeLimitData) {
        timeLimit = timeLimitData
    }

    companion object {

        @JvmStatic
        fun applyDate(view: DateTimePickerView, time: LocalDateTime) {
            // These helpers change only the shown text; selectedDateTime is not updated and no
            // validation runs.
            view.setDate(time)
        }

        @JvmStatic
        fun applyTime(view: DateTimePickerView, time: LocalDateTime) {
            view.setTime(time)
        }

        /** Shows the time picked in the time dialog (TimeSelectedHandler). */
        @JvmStatic
        fun applyPickedTime(view: DateTimePickerView, time: LocalDateTime) {
            view.setTime(time)
        }

        /** Shows the date picked in the date dialog (DateSelectedHandler). */
        @JvmStatic
        fun applyPickedDate(view: DateTimePickerView, date: LocalDateTime) {
            view.setDate(date)
        }

        const val INITIAL_STATE = 0
    }
}

/*
 * Shows one day of a historic glucose pattern and keeps the chosen day in this fragment, passing
 * it to the logbook, shared and detail view models. onViewCreated reads the day and pattern fields
 * from the fragment arguments, then draws the toolbar title. Picking a new day in the date picker
 * goes through onDateSelected. That reloads the day and tells the shared model, then asks the
 * detail model for the calendar's visible range.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail.day

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import android.widget.TextView
import views.setVisible
import listeners.DatePickerClickListener
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel
import app.time.formatDate
import patterns.daydetail.PatternDayDetailsFragment
import java.time.LocalDate

class HistoricPatternDayDetailsFragment : PatternDayDetailsFragment() {

    private lateinit var selectedDate: LocalDate


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument must be an ISO-8601 yyyy-MM-dd string, which is what LocalDate.parse
        // accepts by default.
        selectedDate = LocalDate.parse(arguments?.getString("selected-date"))

        setupToolbar()

        // Missing int keys read as 0 from the Bundle, and missing string keys fall back to empty
        // strings.
        arguments?.also {
            detailViewModel.setPattern(
                it.getInt("pattern-title"),
                it.getInt("pattern-details-title"),
                it.getString("pattern_key") ?: "",
                it.getString("pattern-description") ?: ""
            )
        }
    }

    override fun onDateSelected(date: LocalDate) {
        val sfaCalendar = binding.calendar
        selectedDate = date
        setupToolbar()
        logbookViewModel.loadDay(date)
        sharedViewModel.selectDate(date)
        hideNoCgmValues()
        // The range comes from the calendar's currently shown interval, not from the selected day
        // alone.
        detailViewModel.loadInterval(
            firstDate = sfaCalendar.shownInterval.first,
            secondDate = sfaCalendar.shownInterval.second
        )
        refreshCalendar()
    }

    override fun getSelectedDate(): LocalDate = selectedDate

    override fun refreshCalendar() {
        logbookViewModel.loadDay(selectedDate)
    }

    /**
     * Once the base class has drawn the initial data, the calendar's visible range is reported
     * back to the detail model.
     */
    override fun showUiModel(uiModel: PatternIntervalSharedViewModel.InitialData) {
        super.showUiModel(uiModel)
        val shownInterval = binding.calendar.shownInterval
        detailViewModel.onIntervalShown(
            firstDate = shownInterval.first,
            secondDate = shownInterval.second
        )
    }

    override fun showCalendarLoading() {
        setVisible(binding.graphProgressBar)
    }

    fun setupToolbar() {
        // setupToolbar is public, so this guard keeps a call made before the date is set from
        // throwing UninitializedPropertyAccessException.
        if (this::selectedDate.isInitialized) {
            binding.toolbarBinding.apply {
                // Gives an unpadded day, the full month name and a four-digit year.
                val displayFormat = "d MMMM yyyy"
                val textContent = formatDate(selectedDate, displayFormat)

                (rootView as TextView).text = textContent
                (toolbar as Toolbar).apply {
                    visibility = View.VISIBLE
                    // The navigation icon opens the date picker, with this fragment handed to the
                    // listener.
                    setNavigationOnClickListener(DatePickerClickListener(this@HistoricPatternDayDetailsFragment))
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}

/*
 * Custom calendar view that pages through days, weeks or months with a ViewPager2 of
 * CalendarPagerAdapter pages, with a header title and back/forward arrows. Construction inflates
 * the binding and reads the styled attributes: weekday labels, colors and mode. applyCalendarState
 * then loads the interval, shown date, marks and callbacks, and rebuilds the adapter. Every
 * assignment to shownDate rewrites the header and the arrow icons. PageChangeCallback keeps
 * shownDate in step with swipes. It must be detached while the adapter is rebuilt and re-attached
 * afterwards, so that programmatic jumps are not counted as swipes.
 */
package com.lanvotor.glucolytics.core.uicomponents.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.findFragment
import androidx.viewpager2.widget.ViewPager2

import calendar.CalendarConfigurationData

import app.calendar.CalendarLimit
import app.calendar.CalendarMode

import app.calendar2.CalendarPagerAdapter

import app.calendar.ui.PageConfiguration

import app.binding2.CalendarBinding

import app.ui.attrs.AttributeIds

import com.roche.smartguide.predict.eu.R

import dates.firstDayOfWeek
import dates.formatDate
import dates.startOfWeek

import display.DayOfWeekNames

import helpers.weekStartOf

import app.logging.AppLogger

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * Custom calendar view showing a day, a week or a month per page
 * @param context Context
 * @param attrs AttributeSet
 */
class GlucolyticsCalendar(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    private val binding: CalendarBinding
    private var viewMode = CalendarMode.MONTH
    /**
     * Replaced by applyCalendarState; until then the pager uses this interval.
     */
    private var visibleInterval = DEFAULT_INTERVAL
    private var highlightedDates = listOf<LocalDate>()
    private var onDateSelected: (LocalDate) -> Unit = {}
    private var todayColor = R.color.high_500
    private var selectionColor = R.color.high_500
    private var pageChangeCallback: PageChangeCallback? = null

    /**
     * The setter runs only on reassignment; the initial now() value does not touch the header.
     */
    var shownDate: LocalDate = LocalDate.now()
        private set(value) {
            field = value
            // In WEEK mode the range is written compactly when the week stays in one month, as in
            // "3 - 9 June", and with both months otherwise, as in "28 May - 3 June".
            headerText = when (viewMode) {
                CalendarMode.DAY -> value.formatDate("d MMMM yyyy")
                CalendarMode.WEEK -> {
                    val weekStart = weekStartOf(resources, value)
                    if (weekStart.month == weekStart.plusDays(6).month) {
                        "${weekStart.formatDate("d")} - ${weekStart.plusDays(6).formatDate("d MMMM")}"
                    } else {
                        "${weekStart.formatDate("d MMMM")} - ${weekStart.plusDays(6).formatDate("d MMMM")}"
                    }
                }

                CalendarMode.MONTH -> value.formatDate("MMMM yyyy")
            }
            // This reads daysPager.currentItem, so the arrows reflect the pager position at the
            // moment of assignment, which may be before a later setCurrentItem.
            updateNavigationButtons()
        }

    /**
     * ChronoUnit counts only whole units. For the default interval, from the first day of the
     * month three months back to the last day three months ahead, that is 6 months + 1 = 7 pages.
     * WEEK and DAY modes both page by week.
     */
    val pageCount: Int
        get() = when (viewMode) {
            CalendarMode.MONTH -> ChronoUnit.MONTHS.between(
                visibleInterval.minDate,
                visibleInterval.maxDate
            ).toInt() + 1

            else -> ChronoUnit.WEEKS.between(visibleInterval.minDate, visibleInterval.maxDate)
                .toInt() + 1
        }

    /**
     * Backed directly by the header TextView, so it keeps no state of its own.
     */
    private var headerText: String
        get() = binding.headerTitle.text.toString()
        set(value) = binding.headerTitle.setText(value)

    /**
     * Returns the current shown interval of the calendar
     * @return Pair of LocalDate, where both represent the first and last date of the shown month or week
     */
    fun getShownInterval(): Pair<LocalDate, LocalDate> {
        // Any mode other than MONTH, DAY included, reports the full seven-day week containing
        // shownDate.
        return if (viewMode == CalendarMode.MONTH) {
            val prevDate = shownDate.withDayOfMonth(1)
            val nextDate = shownDate.withDayOfMonth(shownDate.lengthOfMonth())
            Pair(prevDate, nextDate)
        } else {
            val start = weekStartOf(resources, shownDate)
            val end = start.plusDays(6)
            Pair(start, end)
        }
    }

    init {
        binding = CalendarBinding.inflate(LayoutInflater.from(context), this, true)
        constructCalendar(attrs)
    }

    private fun constructCalendar(attrs: AttributeSet?) {
        // Attributes are applied first because the pager height below depends on the viewMode they
        // set.
        attrs?.applyAttributes()

        binding.backNavigationButton.setOnClickListener {
            // Changing currentItem fires PageChangeCallback when it is registered, which shifts
            // shownDate.
            binding.daysPager.currentItem -= 1
        }

        binding.forwardNavigationButton.setOnClickListener {
            binding.daysPager.currentItem += 1
        }

        // Month pages get a fixed height from resources; week and day pages wrap their content.
        binding.daysPager.layoutParams.height = if (viewMode == CalendarMode.MONTH) {
            resources.getDimensionPixelSize(R.dimen.viewPager_height)
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // Keeps one neighbouring page on each side built besides the visible one.
        binding.daysPager.offscreenPageLimit = 1
    }

    private fun AttributeSet.applyAttributes() {
        context?.obtainStyledAttributes(
            this,
            AttributeIds.chipAttrs,
            0,
            0
        )?.run {
            // Weekday labels follow the default locale's first day. For any start other than
            // Monday or Sunday, the labels are left as the layout defines them and only a log
            // entry is written.
            when (firstDayOfWeek(Locale.getDefault())) {
                DayOfWeek.MONDAY -> {
                    binding.firstWeekDay.text = DayOfWeekNames.getNarrowName(DayOfWeek.MONDAY)
                    binding.secondWeekDay.text = DayOfWeekNames.getNarrowName(DayOfWeek.TUESDAY)
                    binding.thirdWeekDay.text = DayOfWeekNames.getNarrowName(DayOfWeek.WEDNESDAY)
                    binding.fourthWeekDay.text = DayOfWeekNames.getNarrowName(DayOfWeek.THURSDAY)
                    binding.fifthWeekDay.text = DayOfWeekNames.getNarrowName(DayOfWeek.FRIDAY)
                    binding.sixthWeekDay.text = DayOfWeekNames.getNarrowName(DayOfWeek.SATURDAY)
                    binding.lastWeekDay.text = DayOfWeekNames.getNarrowName(DayOfWeek.SUNDAY)
                }

                DayOfWeek.SUNDAY -> {
                    binding.firstWeekDay.text = DayOfWeekNames.getNarrowName(DayOfWeek.SUNDAY)
                    binding.secondWeekDay.text = DayOfWeekNames.getNarrowName(DayOfWeek.MONDAY)
                    binding.thirdWeekDay.text = DayOfWeekNames.getNarrowName(DayOfWeek.TUESDAY)
                    binding.fourthWeekDay.text = DayOfWeekNames.getNarrowName(DayOfWeek.WEDNESDAY)
                    binding.fifthWeekDay.text = DayOfWeekNames.getNarrowName(DayOfWeek.THURSDAY)
                    binding.sixthWeekDay.text = DayOfWeekNames.getNarrowName(DayOfWeek.FRIDAY)
                    binding.lastWeekDay.text = DayOfWeekNames.getNarrowName(DayOfWeek.SATURDAY)
                }

                else -> {
                    AppLogger.log("Invalid start of week. Not Monday nor Sunday.")
                }
            }
            binding.backNavigationButton.setImageDrawable(null)
            binding.backNavigationButton.setImageResource(R.drawable.ic_chevron_left)
            binding.forwardNavigationButton.setImageDrawable(null)
            binding.forwardNavigationButton.setImageResource(R.drawable.ic_chevron_right)
            // Indexes 0, 1 and 2 of the chipAttrs array hold the selection color, the mode and the
            // today color. A missing mode defaults to 2, which is MONTH.
            selectionColor = getResourceId(0, R.color.high_500)
            todayColor = getResourceId(2, R.color.high_500)
            viewMode = when (getInt(1, 2)) {
                0 -> CalendarMode.DAY
                1 -> CalendarMode.WEEK
                else -> CalendarMode.MONTH
            }
            // Recycled only after every value has been read, since the TypedArray is unusable
            // afterwards.
            recycle()
        }
    }

    /**
     * Loads a [CalendarConfigurationData] into the calendar.
     * @param config CalendarConfigurationData
     */
    fun applyCalendarState(config: CalendarConfigurationData) {
        val locale = resources.configuration.locales[0]
        val startDate = config.limit.minDate
        val endDate = config.limit.maxDate
        // Field value 7 of the locale's localized day-of-week is the last day of that locale's
        // week. With a Monday-first locale, a Wednesday end date moves to the following Sunday, so
        // the last week page is complete.
        val endDateWithWeek =
            endDate.with(WeekFields.of(locale).dayOfWeek(), DayOfWeek.SUNDAY.value.toLong())
        visibleInterval = CalendarLimit(startDate, endDateWithWeek)
        // A null selection falls back to today; the setter updates the header here.
        shownDate = config.selected ?: LocalDate.now()
        todayColor = config.selectionAndMarkingColor
        selectionColor = todayColor
        highlightedDates = config.listOfMarkedDays
        onDateSelected = config.actionOnDateSelected
        // The old callback is detached before refreshAdapter moves the pager, so the jump does not
        // shift shownDate.
        pageChangeCallback?.let(binding.daysPager::unregisterOnPageChangeCallback)
        refreshAdapter()
        // Needed again because the setter above ran before the new adapter set the current item.
        updateNavigationButtons()
        // Registers a fresh callback, which starts its lastPosition at the item refreshAdapter
        // just chose.
        setPageChangedListener(config.actionOnPageSelected)
    }

    /**
     * Shows the arrow buttons as disabled on the first or last page and as enabled otherwise
     */
    fun updateNavigationButtons() {
        if (binding.daysPager.currentItem == pageCount - 1) {
            binding.forwardNavigationButton.setImageDrawable(null)
            binding.forwardNavigationButton.setImageResource(R.drawable.ic_chevron_right_disabled)
        } else {
            binding.forwardNavigationButton.setImageDrawable(null)
            binding.forwardNavigationButton.setImageResource(R.drawable.ic_chevron_right)
        }
        if (binding.daysPager.currentItem == 0) {
            binding.backNavigationButton.setImageDrawable(null)
            binding.backNavigationButton.setImageResource(R.drawable.ic_chevron_left_disabled)
        } else {
            binding.backNavigationButton.setImageDrawable(null)
            binding.backNavigationButton.setImageResource(R.drawable.ic_chevron_left)
        }
    }

    /**
     * Scrolls and shows the pager and adapter on a specific date
     * @param localDate LocalDate
     */
    fun scrollToDate(localDate: LocalDate) {
        // The setter refreshes the header before the pager moves.
        shownDate = localDate
        pageChangeCallback?.let(binding.daysPager::unregisterOnPageChangeCallback)
        refreshAdapter()
        // lastPosition is synced to the new item before re-registering, so the next swipe is
        // measured from the jumped-to page.
        pageChangeCallback?.let { it.lastPosition = binding.daysPager.currentItem; binding.daysPager.registerOnPageChangeCallback(it) }
    }

    /**
     * Sets and shows selected and highlighted dates.
     */
    fun refreshAdapter() {
        val daysPager = binding.daysPager
        val locale = resources.configuration.locales[0]
        // findFragment requires this view to be hosted in a fragment and throws otherwise. Margins
        // fall back to 0 when the layout params are not MarginLayoutParams.
        daysPager.adapter = CalendarPagerAdapter(
            fragment = findFragment(),
            marginStart = (this.layoutParams as? MarginLayoutParams)?.marginStart ?: 0,
            marginEnd = (this.layoutParams as? MarginLayoutParams)?.marginEnd ?: 0,
            pageCount = pageCount,
            pageConfig = PageConfiguration(
                mode = viewMode,
                startDate = visibleInterval.minDate,
                selectedDates = highlightedDates,
                shownDate = shownDate,
                rangeStartDate = visibleInterval.maxDate.startOfWeek(locale)
                    .let { it.withDayOfMonth(it.month.length(it.isLeapYear)) }
                    .plusDays(1),
                rangeEndDate = visibleInterval.minDate.minusDays(1),
                selectionColor = todayColor,
                todayColor = selectionColor,
            )
        ).also {
            // Outside MONTH mode a tap also makes the tapped date the shown date, updating the
            // header, before the caller's callback runs.
            it.onDateSelected = { date ->
                if (viewMode != CalendarMode.MONTH) {
                    shownDate = date
                }
                onDateSelected(date)
            }
        }
        val startWeek = visibleInterval.minDate.startOfWeek(locale)
        val shownWeek = shownDate.startOfWeek(locale)
        // Month position counts whole months from the first of minDate's month. A minDate month M
        // with shownDate on the 15th of M+2 gives page 2. Week position counts whole weeks between
        // the two locale week starts.
        val position = when (viewMode) {
            CalendarMode.MONTH -> ChronoUnit.MONTHS.between(
                visibleInterval.minDate.withDayOfMonth(1),
                shownDate
            ).toInt()

            else -> ChronoUnit.WEEKS.between(startWeek, shownWeek).toInt()
        }
        // The jump is not animated; any registered callback still receives onPageSelected.
        binding.daysPager.setCurrentItem(position, false)
    }

    /**
     * The new callback is kept in pageChangeCallback so later rebuilds can detach it.
     */
    private fun setPageChangedListener(pageSelectedListener: ((LocalDate, LocalDate) -> Unit)?) {
        binding.daysPager.registerOnPageChangeCallback(
            PageChangeCallback(binding, this, pageSelectedListener).also { pageChangeCallback = it }
        )
    }

    /**
     * Updates the shown date when another page is selected and reports the new shown interval
     */
    private class PageChangeCallback(
        binding: CalendarBinding,
        private val calendar: GlucolyticsCalendar,
        private val pageSelectedListener: ((LocalDate, LocalDate) -> Unit)?
    ) : ViewPager2.OnPageChangeCallback() {
        /**
         * Captured at construction, so it matches the page shownDate describes at registration
         * time.
         */
        var lastPosition: Int = binding.daysPager.currentItem
        override fun onPageSelected(position: Int) {
            // Re-selecting the current page leaves shownDate unchanged.
            if (position == lastPosition) return
            // Only the direction of the move is used; shownDate changes by exactly one week or
            // month, whatever the number of pages between the two positions.
            calendar.shownDate = calendar.shiftShownDate(lastPosition, position)
            lastPosition = position
            calendar.updateNavigationButtons()
            if (pageSelectedListener != null) {
                // Reported after shownDate is updated, so the listener receives the bounds of the
                // new page.
                val shownInterval = calendar.getShownInterval()
                pageSelectedListener.invoke(shownInterval.first, shownInterval.second)
            }
        }
    }

    private companion object {
        /**
         * Evaluated once when the companion is initialized: from the first day of the month three
         * months back to the last day of the month three months ahead.
         */
        val DEFAULT_INTERVAL = CalendarLimit(
            minDate = LocalDate.now().minusMonths(3).withDayOfMonth(1),
            maxDate = LocalDate.now().plusMonths(4).withDayOfMonth(1).minusDays(1)
        )

        /**
         * Moves the shown date one week or one month in the direction of the page change
         */
        fun GlucolyticsCalendar.shiftShownDate(
            fromPosition: Int,
            toPosition: Int
        ): LocalDate {
            // DAY mode returns shownDate unchanged; WEEK and MONTH move one unit forward when the
            // new position is greater and back otherwise.
            return if (viewMode != CalendarMode.DAY) {
                if (fromPosition < toPosition) {
                    if (viewMode == CalendarMode.WEEK) {
                        shownDate.plusWeeks(1)
                    } else {
                        shownDate.plusMonths(1)
                    }
                } else {
                    if (viewMode == CalendarMode.WEEK) {
                        shownDate.minusWeeks(1)
                    } else {
                        shownDate.minusMonths(1)
                    }
                }
            } else {
                shownDate
            }
        }
    }
}

/*
 * Shows one calendar page. Once its view exists, it reads a PageConfiguration from the arguments,
 * sizes a CalendarAdapter from the screen width minus the parent spacing, and attaches that
 * adapter to the grid.
 */
package calendar2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.roche.smartguide.predict.eu.R
import java.time.LocalDate
import app.calendar2.CalendarAdapter
import app.calendar.ui.PageConfiguration
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import app.binding2.FragmentCalendarPageBinding

class CalendarPageFragment : Fragment(R.layout.fragment_calendar_page) {
    val binding: FragmentCalendarPageBinding by viewBinding(FragmentCalendarPageBinding::bind)
    @JvmField
    var onDateSelected: ((LocalDate) -> Unit)? = null
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val configuration =
            arguments?.getParcelable<PageConfiguration>("page_configuration") ?: return

        val grid = binding.grid

        @Suppress("KotlinConstantConditions")
        val width = grid.resources.displayMetrics.widthPixels - if (arguments != null) {
            arguments?.getInt("page_parent_spacing", 0) as Int
        } else {
            0
        }

        grid.adapter = CalendarAdapter(configuration, width).also { element ->
            onDateSelected?.let {
                element.onDateSelected = it
            }
        }
    }

    companion object EmptyMarker {
        /** The companion, under the name CalendarPagerAdapter reads it by. */
        @JvmField
        val companion = this
    }
}

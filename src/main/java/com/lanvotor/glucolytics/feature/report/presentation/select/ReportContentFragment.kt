package com.lanvotor.glucolytics.feature.report.presentation.select

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.flow.ResultState
import app.navigation.NavigationHelper
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.lanvotor.glucolytics.feature.report.databinding.FragmentReportContentBinding
import com.roche.smartguide.predict.eu.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import picker.DatePickerLimit
import setup.SetupDestination
import java.time.LocalDate

/**
 * The report's content: its period (from, to; no later than today) and its two types. Generate hands them to
 * GenerateReportFragment ("generate_report_from_date", "generate_report_to_date", "generate_report_types") when the
 * device is online, else shows the offline screen; the offline screen comes back here with the same arguments.
 */
class ReportContentFragment : Fragment(R.layout.fragment_report_content) {

    val viewModel: ReportContentViewModel by viewModel()

    val binding by viewBinding(FragmentReportContentBinding::bind)

    private val navigator: NavigationHelper = get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val today = LocalDate.now()
        // Dates come back as ISO strings (LocalDate.toString) from the offline round trip. An
        // empty or absent string falls back to the default.
        val to = dateArgument(ARG_TO) ?: today
        // 14 days including both ends: a period ending on the 20th starts on the 7th.
        val from = dateArgument(ARG_FROM) ?: to.minusDays(DEFAULT_PERIOD_DAYS - 1)
        binding.fromDatePicker.setDateTime(from)
        binding.toDatePicker.setDateTime(to)
        updateLimits(today)
        binding.fromDatePicker.setDateChangedListener { updateLimits(today) }
        binding.toDatePicker.setDateChangedListener { updateLimits(today) }

        val types = arguments?.getIntArray(ARG_TYPES)
        // Without a types argument the first type is checked and the second is not.
        binding.firstTypeOption.isChecked = types?.contains(FIRST_TYPE) ?: true
        binding.secondTypeOption.isChecked = types?.contains(SECOND_TYPE) ?: false

        binding.generateReportButton.setOnClickListener { generate() }
    }

    /** The period can't end before it starts, nor after today. */
    private fun updateLimits(today: LocalDate) {
        // "from" may go up to the chosen end (today while none is chosen). "to" may range from the
        // chosen start up to today.
        binding.fromDatePicker.setDateLimit(DatePickerLimit(maxDate = binding.toDatePicker.selectedDate ?: today))
        binding.toDatePicker.setDateLimit(DatePickerLimit(minDate = binding.fromDatePicker.selectedDate, maxDate = today))
    }

    private fun dateArgument(key: String): LocalDate? =
        arguments?.getString(key)?.takeIf { it.isNotEmpty() }?.let(LocalDate::parse)

    private fun generate() {
        // Generation goes on only while networkStatus's current state is a LoadingState; any other
        // state shows the offline screen.
        if (viewModel.networkStatus.current is ResultState.LoadingState) {
            val args = Bundle()
            binding.fromDatePicker.selectedDate?.let { args.putString(ARG_FROM, it.toString()) }
            binding.toDatePicker.selectedDate?.let { args.putString(ARG_TO, it.toString()) }
            val types = buildList {
                if (binding.firstTypeOption.isChecked) add(FIRST_TYPE)
                if (binding.secondTypeOption.isChecked) add(SECOND_TYPE)
            }
            // With both options unchecked an empty array is passed on.
            args.putIntArray(ARG_TYPES, types.toIntArray())
            navigator.navigateWithArgs(this, R.id.generate_report_fragment, args)
        } else {
            val args = Bundle()
            // Both outcomes of the offline screen lead back here.
            args.putSerializable("Connected", SetupDestination.NAVIGATE_BACK)
            args.putSerializable("Back", SetupDestination.NAVIGATE_BACK)
            navigator.navigateWithArgs(this, R.id.offline_fragment, args)
        }
    }

    companion object {
        const val ARG_FROM = "generate_report_from_date"
        const val ARG_TO = "generate_report_to_date"
        const val ARG_TYPES = "generate_report_types"

        /** The report types the backend writes: glucose statistics (first option), daily averages (second). */
        const val FIRST_TYPE = 1
        const val SECOND_TYPE = 2

        /** The period offered first: the last 14 days up to today. */
        private const val DEFAULT_PERIOD_DAYS = 14L
    }
}

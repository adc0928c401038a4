package com.lanvotor.glucolytics.feature.report.presentation.content

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import app.navigation.NavigationHelper
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.lanvotor.glucolytics.feature.report.databinding.FragmentReportContentBinding
import com.roche.smartguide.predict.eu.R
import org.koin.android.ext.android.get
import java.time.LocalDate

/**
 * The report's content: the period (the last 14, 30 or 90 days up to today) and the report types to put in
 * it. Generate hands them to GenerateReportFragment ("generate_report_from_date", "generate_report_to_date",
 * "generate_report_types"); the offline screen comes back here with the same arguments.
 */
class ReportContentFragment : Fragment(R.layout.fragment_report_content) {

    private val binding by viewBinding(FragmentReportContentBinding::bind)

    private val navigator: NavigationHelper = get()

    private val contents: List<Pair<CheckBox, Int>>
        get() = listOf(
            binding.contentGlucose to REPORT_TYPE_GLUCOSE,
            binding.contentDaily to REPORT_TYPE_DAILY,
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.getIntArray(ARG_TYPES)?.let { types ->
            contents.forEach { (box, type) -> box.isChecked = type in types }
        }
        contents.forEach { (box, _) -> box.setOnCheckedChangeListener { _, _ -> updateGenerateButton() } }
        updateGenerateButton()
        binding.generateReportButton.setOnClickListener { generate() }
    }

    /** A report needs at least one content. */
    private fun updateGenerateButton() {
        binding.generateReportButton.isEnabled = contents.any { it.first.isChecked }
    }

    private fun generate() {
        val days = when (binding.reportPeriodGroup.checkedRadioButtonId) {
            R.id.period30 -> 30L
            R.id.period90 -> 90L
            else -> 14L
        }
        val to = LocalDate.now()
        val from = to.minusDays(days - 1)
        val args = Bundle().apply {
            putString(ARG_FROM, from.toString())
            putString(ARG_TO, to.toString())
            putIntArray(ARG_TYPES, contents.filter { it.first.isChecked }.map { it.second }.toIntArray())
        }
        navigator.navigate(this, R.id.action_reportContentFragment_to_generateReportFragment, args)
    }

    companion object {
        const val ARG_FROM = "generate_report_from_date"
        const val ARG_TO = "generate_report_to_date"
        const val ARG_TYPES = "generate_report_types"

        /** The report types the backend writes: glucose statistics, daily averages (the app's two type options). */
        const val REPORT_TYPE_GLUCOSE = 1
        const val REPORT_TYPE_DAILY = 2
    }
}

/*
 * Shows a PDF report one page at a time. It passes the PDF argument string to the view model, then
 * redraws the image, page counter and Previous/Next buttons from each page state the view model
 * emits. The toolbar start icon and system back both navigate up, and the end icon opens the share
 * screen. Previous and Next only ask the view model to move. When the fragment is destroyed for a
 * reason other than a configuration change, the content at the argument URI is deleted.
 */
package com.lanvotor.glucolytics.feature.report.presentation.preview

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.common.handleBackPress
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.report.databinding.FragmentReportPreviewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding

internal class ReportPreviewFragment : Fragment(R.layout.fragment_report_preview) {

    private val viewModel: ReportPreviewViewModel by viewModel()

    private val bindingDelegate = viewBinding(FragmentReportPreviewBinding::bind)
    private val binding by bindingDelegate

    override fun onDestroy() {
        super.onDestroy()
        // A rotation or other configuration change recreates the fragment, so the PDF is kept for
        // the new instance and only a final destroy deletes it.
        if (activity?.isChangingConfigurations == true) return
        context?.contentResolver?.delete(
            Uri.parse(arguments?.getString(ARG_PDF)),
            null
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        with(binding) {
            toolbarLayout.setToolbarTitle("report.pdf")
            toolbarLayout.setStartIconClickListener {
                findNavController().navigateUp()
            }
            handleBackPress {
                findNavController().navigateUp()
            }
            toolbarLayout.setEndIconClickListener {
                findNavController().navigate(R.id.reportShareFragment)
            }

            previous.setOnClickListener { viewModel.showPreviousPage() }
            next.setOnClickListener { viewModel.showNextPage() }

        }
        val arg = arguments?.getString(ARG_PDF)
        // Enabled buttons use the brand color and disabled ones charcoal, so each button's color
        // follows the same flag as its isEnabled.
        val highlightColor = ContextCompat.getColor(requireContext(), R.color.brand)
        val disabledColor = ContextCompat.getColor(requireContext(), R.color.charcoal)

        viewModel.load(arg)
        viewModel.state.observe(viewLifecycleOwner) {
            with(binding) {
                if (it is PreviewState.Page) {
                    pdfPreview.setImageBitmap(it.pageBitmap)
                    next.setTextColor(if (it.isNextEnabled) highlightColor else disabledColor)
                    next.isEnabled = it.isNextEnabled
                    previous.setTextColor(if (it.isPreviousEnabled) highlightColor else disabledColor)
                    previous.isEnabled = it.isPreviousEnabled
                    // The index is zero-based, so index 0 of a 3-page PDF shows 1/3.
                    pageNo.text = "${it.pageInfo.currentPageIndex + 1}/${it.pageInfo.pageCount}"
                }
            }
        }
    }

    companion object{
        /**
         * Argument key for the PDF content URI string, read both when loading the PDF and when
         * deleting it.
         */
        private const val ARG_PDF = "pdf_key"
    }
}

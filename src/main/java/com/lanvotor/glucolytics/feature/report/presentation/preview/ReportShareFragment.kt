package com.lanvotor.glucolytics.feature.report.presentation.preview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.roche.smartguide.predict.eu.R

/**
 * The preview's share (reportShareFragment): hands the previewed PDF (the preview's "pdf_key") on to the app the
 * user picks in the system's chooser, then goes back to the preview.
 */
internal class ReportShareFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on the first creation, so a recreated fragment doesn't open the chooser a second
        // time.
        if (savedInstanceState == null) share()
    }

    override fun onResume() {
        super.onResume()
        // Every resume leaves this viewless screen for the one before it.
        findNavController().popBackStack()
    }

    private fun share() {
        // Without the preview's PDF argument nothing is shared, and the screen still leaves on
        // resume.
        val pdf = findNavController().previousBackStackEntry?.arguments?.getString(ARG_PDF) ?: return
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, Uri.parse(pdf))
            // Lets the chosen app read the content URI, which it couldn't open without this grant.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(send, getString(R.string.exportReport_share)))
    }

    private companion object {
        const val ARG_PDF = "pdf_key"
    }
}

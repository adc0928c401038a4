/*
 * Turns a click on the contact screen into an e-mail to the address it shows, with a subject and
 * app and device details filled in. When no app takes the e-mail, a dialog offers the address to
 * copy.
 */
package app.contactus

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.logging.AppLogger
import app.ui.common.NotificationPermissions
import browser.VersionNameReader
import com.roche.smartguide.predict.eu.R

/**
 * The contact screen's kind of the shared click listener (R8 merged them) ViewClickListener(kind, owner, target):
 * 0, write to the country's e-mail address (app/contactus/ViewClickListener.java, whose other kinds need screens
 * not in the build). Without an e-mail app a dialog gives the address to copy.
 */
fun ViewClickListener(kind: Int, owner: Any, target: Any): View.OnClickListener = View.OnClickListener {
    // The kind is checked only when the click happens, so an unknown kind throws then and not when
    // the listener is built.
    when (kind) {
        // Owner and target are cast at click time, so other types throw ClassCastException there.
        0 -> writeEmail(owner as ContactUsFragment2, target as TextView)
        else -> throw IllegalStateException("ViewClickListener: no click of kind $kind")
    }
}

private fun writeEmail(fragment: ContactUsFragment2, view: TextView) {
    val address = fragment.binding.contactEmail.text
    // SENDTO with a bare mailto: URI lets only e-mail apps resolve it, and the recipient goes in
    // EXTRA_EMAIL as a one-element array.
    val intent = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(address.toString()))
        .putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.info_contact_email_subject))
    val context = fragment.context
    // Only the label's first word is kept: a label "My Glucose App" gives "My".
    val appName = context?.let { it.getString(it.applicationInfo.labelRes).split(" ").first() }
    val app = "$appName ${VersionNameReader.getVersionName(context)}"
    intent.putExtra(Intent.EXTRA_TEXT, "$app\nAndroid ${Build.VERSION.SDK_INT}\n${NotificationPermissions.getDeviceInfo()}")
    try {
        view.context?.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // The message is a format string: the dialog is shown with it raw, and after show() it is
        // replaced with the address filled in.
        val message = fragment.getString(R.string.info_contact_alert_message)
        AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogStyle)
            .setTitle(fragment.getString(R.string.contact_header_title))
            .setMessage(message)
            .setPositiveButton(R.string.app_ok) { _, _ -> }
            .setNegativeButton(R.string.info_contact_alert_copy) { _, _ -> ClipboardCopier(fragment)() }
            .setCancelable(true)
            .show()
            .setMessage(String.format(message, address))
        AppLogger.logger.logError("ActivityNotFoundException: " + e.message)
    }
}

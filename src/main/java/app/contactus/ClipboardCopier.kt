/*
 * Copies the text currently shown in the fragment's contact email view to the system clipboard as
 * plain text labelled "email" when invoked.
 */
package app.contactus

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class ClipboardCopier(
    private val binding: ContactUsFragment2
) : Function0<Unit> {
    override fun invoke() {
        val clipboard = binding.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("email", binding.binding.contactEmail.text)
        clipboard.setPrimaryClip(clip)
    }
}

package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.roche.smartguide.predict.eu.R

/** A document link of a consent: its text and address. */
data class LinkData(val title: String, val url: String)

/** A consent of the privacy settings: its title, version and document. */
data class ConsentItem(val id: Int, val title: String, val version: String, val link: LinkData)

/**
 * The app's consents on the privacy settings: [onClick] opens a consent's document, [onDelete] withdraws it.
 */
class PrivacyAdapter(
    private val onClick: (ConsentItem) -> Unit,
    private val onDelete: (ConsentItem) -> Unit,
) : RecyclerView.Adapter<PrivacyAdapter.ConsentViewHolder>() {

    /**
     * Assigning a new list makes no notify call; the rows change only once the caller notifies the
     * adapter.
     */
    var items: List<ConsentItem> = emptyList()

    class ConsentViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ConsentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.privacy_consent_row, parent, false))

    override fun onBindViewHolder(holder: ConsentViewHolder, position: Int) {
        val item = items[position]
        with(holder.itemView) {
            findViewById<TextView>(R.id.consentTitle).text = item.title
            findViewById<TextView>(R.id.consentVersion).apply {
                text = item.version
                // An empty version hides its text view instead of leaving a blank line.
                visibility = if (item.version.isEmpty()) View.GONE else View.VISIBLE
            }
            findViewById<TextView>(R.id.consentLink).apply {
                text = item.link.title
                // Listeners are set again on every bind because rows are recycled; each one
                // captures the item at this position.
                setOnClickListener { onClick(item) }
            }
            // The revoke button hands the item to onDelete; removing it from items is left to the
            // caller.
            findViewById<View>(R.id.consentRevoke).setOnClickListener { onDelete(item) }
        }
    }
}

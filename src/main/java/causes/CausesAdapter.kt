/*
 * Lists a pattern's possible causes, one TextView row each with its name and a start-side icon;
 * tapping a row passes that cause to the callback.
 */
package causes

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.patterns.causes.PossibleCausePresentationData
import com.roche.smartguide.predict.eu.R

/** A pattern's possible causes, each a row with its name; a tap hands the cause to [onCauseClicked]. */
class CausesAdapter(
    private val causes: List<PossibleCausePresentationData>,
    private val onCauseClicked: (PossibleCausePresentationData) -> Any?,
) : RecyclerView.Adapter<CausesAdapter.CauseViewHolder>() {

    /**
     * The row layout's root must be a TextView: onCreateViewHolder casts the inflated view, so any
     * other root throws ClassCastException.
     */
    class CauseViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CauseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.possible_cause_row, parent, false) as TextView,
    )

    override fun onBindViewHolder(holder: CauseViewHolder, position: Int) {
        val cause = causes[position]
        holder.name.setText(cause.nameRes)
        /**
         * The icon sits on the start side at its intrinsic size, left in left-to-right layouts; 0
         * leaves the other sides empty.
         */
        holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(cause.iconRes, 0, 0, 0)
        /**
         * Each bind replaces the listener, so a recycled row reports the cause it now shows.
         */
        holder.name.setOnClickListener { onCauseClicked(cause) }
    }

    override fun getItemCount() = causes.size
}

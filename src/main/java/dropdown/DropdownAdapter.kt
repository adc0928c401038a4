/*
 * An ArrayAdapter of strings that draws the closed value with dropdown_value and each open-list
 * row with dropdown_row, marking the row at selectedPosition with brand-coloured text on a
 * silverMedium background. Callers set selectedPosition, because the adapter itself never changes
 * it.
 */
package dropdown

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.roche.smartguide.predict.eu.R

class DropdownAdapter(context: Context, resource: Int) :
    ArrayAdapter<String>(context, resource) {

    /**
     * Defaults to 0, so the first row stays highlighted until a caller sets another position.
     */
    var selectedPosition: Int = 0

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val mLayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A fresh row is inflated on every call instead of reusing convertView, so no highlight
        // colours carry over from a recycled row to another position.
        val view = mLayoutInflater.inflate(
            R.layout.dropdown_row, parent, false
        ) as TextView
        view.text = getItem(position)

        // Highlight the currently selected entry
        if (position == selectedPosition) {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.brand))
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.silverMedium))
        }

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reusing convertView works because the text is the only thing set, so a reused view still
        // shows the right value.
        val view = convertView ?: LayoutInflater.from(context).inflate(
            R.layout.dropdown_value, parent, false
        )
        val dropdownValueText = view.findViewById<TextView>(R.id.dropdownValue)
        dropdownValueText.text = getItem(position)
        return view
    }
}

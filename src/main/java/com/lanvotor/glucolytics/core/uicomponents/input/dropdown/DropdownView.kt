/*
 * A spinner over a DropdownAdapter of strings that passes the user's choices to one callback.
 * setSelectedItem stores the position in the adapter's selectedPosition before calling
 * setSelection. The listener skips a position equal to selectedPosition, so a selection set in
 * code does not run the callback, while picking a different row does.
 */
package com.lanvotor.glucolytics.core.uicomponents.input.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import com.roche.smartguide.predict.eu.R
import dropdown.DropdownAdapter

/**
 * A dropdown of texts (DropdownAdapter's rows): [setItems], the shown item [setSelectedItem], and the action that a
 * choice runs ([setOnItemSelectedAction], given the chosen text).
 */
class DropdownView(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {

    private val dropdownAdapter = DropdownAdapter(context, R.layout.dropdown_value)

    private var onItemSelected: ((String) -> Any?)? = null

    init {
        adapter = dropdownAdapter
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A row whose item is null runs nothing.
                val item = dropdownAdapter.getItem(position) ?: return
                if (position != dropdownAdapter.selectedPosition) onItemSelected?.invoke(item)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    fun setItems(items: List<String>) {
        dropdownAdapter.clear()
        dropdownAdapter.addAll(items)
    }

    fun setSelectedItem(item: String) {
        val position = dropdownAdapter.getPosition(item)
        // An item that is not among the rows gives a negative position and leaves the selection
        // unchanged.
        if (position < 0) return
        dropdownAdapter.selectedPosition = position
        setSelection(position)
    }

    fun setOnItemSelectedAction(action: (String) -> Any?) {
        // Only one action is kept, and a later call replaces it.
        onItemSelected = action
    }
}

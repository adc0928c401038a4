package extensions

import android.view.View
import android.widget.TextView
import com.roche.smartguide.predict.eu.R
import java.text.NumberFormat

/** The label of a logbook entry's row (layout entry_value_row). */
fun View.labelView(): TextView = findViewById(R.id.entryRowLabel)

/** The value of a logbook entry's row (layout entry_value_row). */
fun View.valueView(): TextView = findViewById(R.id.entryRowValue)

/** The number in the device's language with [minFractionDigits] to [maxFractionDigits] decimals. */
fun Double.formatNumber(minFractionDigits: Int, maxFractionDigits: Int): String =
    NumberFormat.getInstance().apply {
        // Order matters: with 2 and 1 the later maximum wins, so 3.14159 shows as "3.1".
        minimumFractionDigits = minFractionDigits
        maximumFractionDigits = maxFractionDigits
    }.format(this)

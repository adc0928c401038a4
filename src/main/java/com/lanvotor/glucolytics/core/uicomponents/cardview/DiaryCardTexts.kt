package com.lanvotor.glucolytics.core.uicomponents.cardview

import android.view.View
import android.widget.TextView
import extensions.formatNumber as formatValue

/**
 * The text of a logbook card's value view: R8 merged the card's bindings with others (app.binding2's SectionBinding,
 * DetailsBinding), whose value and name views are typed View; on the card they are TextViews.
 */
internal var View.text: CharSequence
    get() = (this as TextView).text
    set(value) {
        (this as TextView).text = value
    }

/** A value the card has checked is there, formatted (a Triple's value is not smart-cast). */
internal fun Double?.formatNumber(minFractionDigits: Int, maxFractionDigits: Int): String =
    this!!.formatValue(minFractionDigits, maxFractionDigits)

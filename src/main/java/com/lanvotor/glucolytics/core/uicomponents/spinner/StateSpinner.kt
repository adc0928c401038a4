/*
 * Spinner that reports when its dropdown opens and closes. A click sets awaitingFocus and calls
 * onOpen; the next time the window regains focus, taken as the popup being dismissed, the flag is
 * cleared and onDismiss is called once.
 */
package com.lanvotor.glucolytics.core.uicomponents.spinner

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class StateSpinner constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatSpinner(context, attrs, 0) {

    private var eventsListener: SpinnerEventsListener? = null
    private var awaitingFocus = false

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        if (awaitingFocus && hasWindowFocus) {
            awaitingFocus = false
            eventsListener?.onDismiss()
        }
    }

    override fun performClick(): Boolean {
        awaitingFocus = true
        eventsListener?.onOpen()
        return super.performClick()
    }

    fun setSpinnerEventsListener(listener: SpinnerEventsListener?) {
        eventsListener = listener
    }

    interface SpinnerEventsListener {
        fun onOpen()
        fun onDismiss()
    }
}

package com.lanvotor.glucolytics.core.uicomponents.cardview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.cardview.widget.CardView

class InterceptTouchCardView(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs, 0) {

    /**
     * Returning true for every event, including ACTION_DOWN, means child views never receive
     * touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // We handle the touch event by claiming we should intercept it exclusively
        return true
    }
}

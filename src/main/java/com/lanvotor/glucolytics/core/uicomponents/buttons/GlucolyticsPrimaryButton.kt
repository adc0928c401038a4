/*
 * A rounded primary button whose size, enabled state and enabled background are read from XML
 * attributes when it is constructed. Code can switch it on and off later with enable and disable.
 * setState changes the text colour and background along with the enabled and clickable flags, so
 * the look and the behaviour change together.
 */
package com.lanvotor.glucolytics.core.uicomponents.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import app.ui.attrs.AttributeIds
import com.roche.smartguide.predict.eu.R
import units.dp

class GlucolyticsPrimaryButton
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatButton(context, attrs, 0) {

    // This drawable is used whenever the button is enabled. The disabled background is fixed.
    var enabledBackgroundRes = R.drawable.rounded_button_background_enabled

    init {
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        // When there are no attributes, nothing is applied and this default background is kept.
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, AttributeIds.textAttrs)
            // The background id must be stored before setButtonState runs, because that call picks
            // the enabled drawable from it. Missing attributes default to 0, which means large and
            // enabled.
            setEnabledBackgroundDrawable(array.getResourceId(0, R.drawable.rounded_button_background_enabled))
            setButtonSize(array.getInt(1, 0))
            setButtonState(array.getInt(2, 0))
            array.recycle()
        }
    }

    private fun setEnabledBackgroundDrawable(enabledBackgroundId: Int) {
        enabledBackgroundRes = enabledBackgroundId
    }

    // Any value other than 0 or 1 leaves the size untouched. setButtonState ignores other values
    // in the same way.
    private fun setButtonSize(size: Int) {
        when (size) {
            0 -> setSize(true)
            1 -> setSize(false)
        }
    }

    private fun setButtonState(state: Int) {
        when (state) {
            0 -> setState(true)
            1 -> setState(false)
        }
    }

    private fun setSize(isLarge: Boolean) {
        val density = resources.displayMetrics.density

        val horizontalPadding = 32.dp(density)
        // Large and small buttons share the 32 horizontal padding and the 130 minimum width, each
        // passed through dp with the display density. Only the vertical padding (10 or 6) and the
        // text appearance differ.
        val verticalPadding = if (isLarge) 10.dp(density) else 6.dp(density)

        minWidth = 130.dp(density)
        gravity = Gravity.CENTER
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        setTextStyle(if (isLarge) R.style.ButtonLarge else R.style.ButtonSmall)
    }

    private fun setState(isEnabled: Boolean) {
        setEnabled(isEnabled)
        setClickable(isEnabled)
        setTextColor(
            ContextCompat.getColor(context, if (isEnabled) R.color.white else R.color.grayDarker),
        )

        background =
            ContextCompat.getDrawable(
                context, if (isEnabled) enabledBackgroundRes else R.drawable.rounded_button_background_disabled,
            )
    }

    fun setTextStyle(textAppearanceId: Int) {
        setTextAppearance(textAppearanceId)
    }

    fun enable() {
        setState(true)
    }

    fun disable() {
        setState(false)
    }

    /** A countdown runs on the button (the VelviVo details' recalculation waits): it can't be pressed meanwhile. */
    fun startTimer() {
        disable()
    }

    /** The countdown is over: the button can be pressed again. */
    fun stopTimer() {
        enable()
    }
}

/*
 * Clears this field's focus when the back key reaches it before the input method, then still
 * passes the key on to the normal pre-IME handling.
 */
package com.lanvotor.glucolytics.core.uicomponents.input.text

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText

class LoosingFocusEditText
constructor(
	context: Context,
	attrs: AttributeSet?,
) : TextInputEditText(context, attrs, 0) {

	override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
		when (keyCode) {
			KeyEvent.KEYCODE_BACK -> clearFocus()
		}
		return super.onKeyPreIme(keyCode, event)
	}
}

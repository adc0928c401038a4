/*
 * Checkable row showing a CheckedTextView label and a bottom line whose colour marks the state.
 * All touches go through an inner RowTouchListener installed via the superclass, while the
 * overridden setOnClickListener and setOnTouchListener only store callbacks, so the internal
 * listener is not replaced. On ACTION_UP the row toggles, then the stored click listener runs, and
 * every event is finally forwarded to the stored touch listener.
 */
package com.lanvotor.glucolytics.core.uicomponents.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import android.widget.CheckedTextView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.ui.attrs.AttributeIds
import com.roche.smartguide.predict.eu.R
import listeners.CheckedChangeListener

class RadioSelectionRow(
	context: Context?,
	attrs: AttributeSet,
) : RelativeLayout(
	context,
	attrs,
),
	Checkable {

	var value: String? = null
	var bottomLineColor: Int? = null

	private var checked = false
	private val listeners: MutableList<CheckedChangeListener> = mutableListOf()

	private val checkLabel: CheckedTextView
	private val bottomLine: View?

	private var clickListener: OnClickListener? = null
	private var touchListener: OnTouchListener? = null

	val text: CharSequence?
		get() = checkLabel.text

	init {
		getContext().obtainStyledAttributes(
			attrs,
			AttributeIds.shapeAttrs,
			0,
			0,
		)
			.apply {
				try {
					value = getString(1)
					// Stores a colour resource id, not a colour; without the attribute it falls
					// back to silverMedium, the same colour used for the unchecked line.
					bottomLineColor = getResourceId(0, R.color.silverMedium)
				} finally {
					recycle()
				}
			}

		LayoutInflater.from(getContext())
			.inflate(R.layout.radio_selection_row, this, true)
		checkLabel = findViewById<View>(R.id.check_label) as CheckedTextView
		bottomLine = findViewById(R.id.bottom_line)

		checkLabel.text = value
		bottomLine?.setBackgroundColor(
			ContextCompat.getColor(getContext(), R.color.silverMedium)
		)
		super.setOnTouchListener(RowTouchListener())
	}

	fun getOnTouchListener(): OnTouchListener? = touchListener

	override fun isChecked(): Boolean = checked

	/**
	 * Listeners fire only on a real change of state, but the label and line are repainted on every
	 * call, so setChecked(false) while already unchecked still resets the look.
	 */
	override fun setChecked(checked: Boolean) {
		if (this.checked != checked) {
			this.checked = checked
			if (listeners.isNotEmpty()) {
				listeners.forEach {
					it.onCheckedChanged()
				}
			}
		}
		if (checked) {
			checkLabel.isChecked = true
			bottomLineColor?.also { color ->
				val resolvedColor = ContextCompat.getColor(context, color)
				bottomLine?.setBackgroundColor(resolvedColor)
			}
		} else {
			checkLabel.isChecked = false
			bottomLine?.setBackgroundColor(
				ContextCompat.getColor(context, R.color.silverMedium)
			)
		}
	}

	override fun toggle() {
		setChecked(!checked)
	}

	override fun setOnClickListener(listener: OnClickListener?) {
		clickListener = listener
	}

	override fun setOnTouchListener(onTouchListener: OnTouchListener) {
		touchListener = onTouchListener
	}

	fun setText(text: String) {
		checkLabel.text = text
	}

	inner class RowTouchListener : OnTouchListener {
		override fun onTouch(v: View, event: MotionEvent): Boolean {
			if (event.action == MotionEvent.ACTION_UP) {
				DEFAULT_VALUE
				this@RadioSelectionRow.toggle()
				clickListener?.onClick(this@RadioSelectionRow)
			}
			touchListener?.onTouch(v, event)
			// Returning true consumes every event, so the row keeps receiving the gesture up to
			// ACTION_UP even when no callback is set.
			return true
		}
	}
	companion object {
		@JvmField
		val DEFAULT_VALUE = 0
	}

}

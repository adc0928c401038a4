/*
 * Row view with a text label, an optional hint and a switch, inflated from switch_row and held in
 * a SectionBinding. The constructor binds the views first and then applies XML attributes, since
 * the setters below write through the binding. Label and hint map to the binding's unitView and
 * nameView, and the switch is reached by casting binding.rootView to SwitchCompat. The initial
 * checked state is set before any listener can be attached, so it does not trigger a caller's
 * callback.
 */
package com.lanvotor.glucolytics.core.uicomponents.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.ui.attrs.AttributeIds
import app.binding2.SectionBinding
import com.roche.smartguide.predict.eu.R

class SwitchRow constructor(
	context: Context,
	attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

	val binding: SectionBinding

	init {
		val view = LayoutInflater.from(context).inflate(R.layout.switch_row, this, false)
		addView(view)
		val optionSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.optionSwitch)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.optionSwitch))
		val startOfSwitch = ViewBindings.findChildViewById<Guideline>(view, R.id.startOfSwitch)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.startOfSwitch))
		val switchOptionHint = ViewBindings.findChildViewById<TextView>(view, R.id.switchOptionHint)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.switchOptionHint))
		val switchOptionLabel = ViewBindings.findChildViewById<TextView>(view, R.id.switchOptionLabel)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.switchOptionLabel))
		val underlineView = ViewBindings.findChildViewById<View>(view, R.id.underlineView)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.underlineView))
		binding = SectionBinding(
			view as ConstraintLayout,
			optionSwitch,
			startOfSwitch,
			switchOptionHint,
			switchOptionLabel,
			underlineView,
		)
		setupAttributes(attrs)
	}

	private var hint: String
		get() = binding.nameView.text.toString()
		set(value) = binding.nameView.setText(value)

	private var label: String
		get() = binding.unitView.text.toString()
		set(value) = binding.unitView.setText(value)

	/**
	 * jumpDrawablesToCurrentState skips the switch's thumb animation so a programmatic change
	 * shows its final state at once.
	 */
	private fun setChecked(value: Boolean) {
		(binding.rootView as SwitchCompat).isChecked = value
		(binding.rootView as SwitchCompat).jumpDrawablesToCurrentState()
	}

	private fun setupAttributes(attrs: AttributeSet?) {
		if (attrs == null) {
			return
		}
		context.obtainStyledAttributes(
			attrs,
			AttributeIds.gridAttrs,
			0,
			0,
		)
			.apply {
				// Positions 3, 1, 2 and 0 index AttributeIds.gridAttrs; missing strings become
				// empty text.
				label = getString(3) ?: ""
				hint = getString(1) ?: ""

				// Hint visibility comes from boolean index 2 and defaults to false, so the hint
				// stays GONE unless the attribute is set.
				binding.nameView.visibility = if (getBoolean(2, false)) View.VISIBLE else View.GONE
				setChecked(getBoolean(0, false))
				recycle()
			}
	}

	/**
	 * The callback gets isChecked as its receiver; the CompoundButton argument is dropped.
	 */
	@Suppress("unused")
	fun setOnCheckedChangeListener(switchAction: Boolean.() -> Unit) {
		return (binding.rootView as SwitchCompat).setOnCheckedChangeListener { _, isChecked -> switchAction(isChecked) }
	}

	fun setOptionHint(value: String) {
		hint = value
	}

	/**
	 * A null status is treated as unchecked.
	 */
	fun setOptionCheckStatus(check: Boolean?) {
		setChecked(check ?: false)
	}

	companion object {
		@JvmField
		val DEFAULT_FLAG = 0
	}
}

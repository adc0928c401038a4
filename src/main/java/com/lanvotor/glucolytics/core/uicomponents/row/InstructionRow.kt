/*
 * Row view that inflates the instruction_row layout as its single child, wraps the instruction
 * text and icon views in a FadeBinding, and fills them from XML attributes. Code can later replace
 * the text through setInstructionText and the icon through setInstructionIcon, both going through
 * the same binding casts used at inflation.
 */
package com.lanvotor.glucolytics.core.uicomponents.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.attrs.AttributeIds
import app.binding2.FadeBinding
import com.roche.smartguide.predict.eu.R

class InstructionRow
constructor(
	context: Context,
	attrs: AttributeSet?,
) : ConstraintLayout(
	context,
	attrs,
	0,
) {

	val binding: FadeBinding

	init {
		// Inflating without attaching returns the layout's own root instead of this row, so it can
		// be cast to ConstraintLayout for the binding; addView attaches it afterwards.
		val view = LayoutInflater.from(context).inflate(
			R.layout.instruction_row,
			this,
			false,
		)
		addView(view)
		val instruction = ViewBindings.findChildViewById<TextView>(view, R.id.instruction)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.instruction))
		val typeTextImage = ViewBindings.findChildViewById<ImageView>(view, R.id.typeTextImage)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.typeTextImage))
		binding = FadeBinding(view as ConstraintLayout, instruction, typeTextImage)
		setupAttributes(attrs)
	}

	private var label: String
		get() = (binding.fadeOut as TextView).text.toString()
		set(value) = (binding.fadeOut as TextView).setText(value)

	private fun setupAttributes(attrs: AttributeSet?) {
		if (attrs == null) {
			return
		}
		context.obtainStyledAttributes(
			attrs,
			AttributeIds.sheetAttrs,
			0,
			0,
		)
			.apply {
				// Indexes 1 and 0 are positions in AttributeIds.sheetAttrs; a missing string
				// becomes empty text, and a missing drawable leaves the icon background untouched.
				label = getString(1) ?: ""
				getDrawable(0)?.let { (binding.fadeOutBottom as ImageView).background = it }
			}
	}

	@Suppress("unused")
	fun setInstructionText(labelString: String) {
		label = labelString
	}

	@Suppress("unused")
	fun setInstructionIcon(@DrawableRes resId: Int) {
		AppCompatResources.getDrawable(context, resId)?.let { (binding.fadeOutBottom as ImageView).background = it }
	}
}

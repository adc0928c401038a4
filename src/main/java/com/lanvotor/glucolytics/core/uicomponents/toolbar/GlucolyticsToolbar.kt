/*
 * Defines a custom toolbar that inflates its own layout holding a centred title, a start icon, an
 * end action button and an end icon. XML attributes set the initial text, visibility and end-icon
 * background once, during construction. On each measure pass the title gets equal left and right
 * margins sized to the widest visible side element, so it stays centred. Public setters change the
 * title text, the button colour and the click handlers afterwards.
 */
package com.lanvotor.glucolytics.core.uicomponents.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.ui.attrs.AttributeIds
import com.roche.smartguide.predict.eu.databinding.GlucolyticsToolbarBinding as SectionBinding
import kotlin.math.max
import androidx.core.view.isVisible

class GlucolyticsToolbar(context: Context, attributes: AttributeSet?) :
    Toolbar(context, attributes, NO_FLAGS) {

    private val binding: SectionBinding
    private var endActionVisible = false
    private var endIconVisible = false

    private var titleText: String
        get() = binding.toolbarTitle.text.toString()
        set(toolbarTitle) {
            binding.toolbarTitle.text = toolbarTitle
        }

    private var endActionText: String
        get() = binding.endActionButton.text.toString()
        set(endActionText) {
            binding.endActionButton.text = endActionText
        }

    init {
        // The layout is inflated detached and then added by hand, and the binding is assigned
        // before setupAttributes runs, because the titleText and endActionText setters read
        // binding.
        val binding = SectionBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        this.binding = binding
        setupAttributes(attributes)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        // With no attributes, such as when built from code, every child keeps the visibility and
        // text defined in the inflated layout.
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, AttributeIds.progressAttrs, 0, 0)
            // Missing string attributes become empty text rather than null.
            titleText = attributes.getString(5) ?: ""
            endActionText = attributes.getString(0) ?: ""
            val startIconVisible = attributes.getBoolean(4, true)
            binding.startIcon.visibility = if (startIconVisible) View.VISIBLE else View.GONE

            endActionVisible = attributes.getBoolean(1, false)
            endIconVisible = attributes.getBoolean(3, false)

            val background = attributes.getDrawable(2)
            val view = binding.endIcon
            // A missing drawable leaves the end icon's background from the layout in place.
            background?.let { view.background = it }
            binding.endActionButton.visibility = if (endActionVisible) View.VISIBLE else View.GONE
            view.visibility = if (endIconVisible) View.VISIBLE else View.GONE
            // The typed array is recycled only after every value has been read from it.
            attributes.recycle()
        }
    }

    public final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The margin is computed after super.onMeasure, so the children's measuredWidth values are
        // current.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (binding.startIcon.isVisible || binding.endActionButton.isVisible || binding.endIcon.visibility == View.VISIBLE) {
            // Reserve the widest side element's width on both sides so the title stays centred
            setToolbarTitleMargins(toolbarTitleMargin)
        }
    }

    private fun setToolbarTitleMargins(margin: Int) {
        val params = binding.toolbarTitle.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(margin, 0, margin, 0)
        binding.toolbarTitle.layoutParams = params
    }

    /**
     * For example, a visible start icon 48 px wide, an end button 80 px wide and a hidden end icon
     * give max(max(48, 80), 0) = 80 px on each side.
     */
    private val toolbarTitleMargin: Int
        get() {
            val sizeStartIcon = if (binding.startIcon.visibility == View.VISIBLE) binding.startIcon.measuredWidth else 0
            val sizeEndAction = if (binding.endActionButton.visibility == View.VISIBLE) binding.endActionButton.measuredWidth else 0
            val sizeEndIcon = if (binding.endIcon.visibility == View.VISIBLE) binding.endIcon.measuredWidth else 0

            val leftMargin = max(sizeStartIcon, sizeEndAction)
            return max(leftMargin, sizeEndIcon)
        }

    fun setToolbarTitle(toolbarTitle: String) {
        titleText = toolbarTitle
    }

    fun setEndActionButtonClickListener(action: () -> Unit) {
        // Each call replaces any earlier listener on the button.
        binding.endActionButton.setOnClickListener { action() }
    }

    fun setEndActionButtonTextColor(color: ColorStateList) {
        binding.endActionButton.setTextColor(color)
    }

    fun setStartIconClickListener(action: () -> Unit) {
        val view = binding.startIcon
        val resValue = TypedValue()
        // Passing true resolves references, so resourceId is the borderless selectable background
        // itself; the start icon gets this ripple only once a click listener is set.
        view.context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, resValue, true)
        view.setBackgroundResource(resValue.resourceId)
        view.setOnClickListener { action() }
    }

    fun setEndIconClickListener(action: () -> Unit) {
        binding.endIcon.setOnClickListener { action() }
    }

    companion object {
        private const val NO_FLAGS = 0
    }
}

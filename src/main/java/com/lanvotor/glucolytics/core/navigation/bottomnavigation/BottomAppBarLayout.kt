/*
 * Hosts a three-button bottom app bar inside a coordinator layout and tracks which button is
 * selected. Construction inflates the bar layout, fails fast if a required child view is missing,
 * and collects the buttons into a binding object. It then applies icons and an initial selection
 * from XML attributes and wires each button's click listener. A selection tints the chosen button,
 * records its alignment and id, and notifies the single registered selection listener.
 */
package com.lanvotor.glucolytics.core.navigation.bottomnavigation

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import app.bottombar.actions.BottomBarAlignment
import app.bottombar.actions.BottomItemClickListener
import app.bottombar.actions.NoOpActionFirst
import app.bottombar.actions.NoOpActionSecond
import app.bottombar.actions.NoOpActionThird
import app.navigation.NavigationStyleable
import app.ui.bottombar.BottomAppBarViews
import app.ui.buttons.ButtonStateResetter
import app.ui.colors.ColorCompat
import app.ui.views.ViewLookup
import com.google.android.material.bottomappbar.BottomAppBar
import com.roche.smartguide.predict.eu.R

class BottomAppBarLayout(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout(context, attrs, 0) {

    /**
     * Stays -1 until the first selection, after which it holds the selected button's view id.
     */
    var selectedItemId: Int = -1
    var selectedPosition: BottomBarAlignment = BottomBarAlignment.LEFT

    private val binding: BottomAppBarViews

    companion object {
        const val DEFAULT_SELECTED_ID = 0
    }

    /**
     * The field initializer runs before the init block, so this is still null while
     * setupAttributes applies the initial selection; that first selection is therefore never
     * reported to a listener.
     */
    private var listener: OnNavigationItemSelectedListener? = null

    init {
        // Inflated with attachToRoot false and added on the next line, so the inflated layout
        // becomes the only child added here.
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_app_bar, this, false)
        addView(view)

        // A missing child view throws a NullPointerException whose message names the missing
        // resource.
        val bottomAppBar = ViewLookup.findChildViewById(view, R.id.bottom_app_bar) as BottomAppBar?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.bottom_app_bar
                )}"
            )

        // The inflated layout's root is itself the coordinator layout
        val rootView = view as CoordinatorLayout

        val home = ViewLookup.findChildViewById(view, R.id.dashboard_navigation) as AppCompatImageButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.dashboard_navigation
                )}"
            )
        val menu = ViewLookup.findChildViewById(view, R.id.menu_navigation) as AppCompatImageButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.menu_navigation
                )}"
            )
        val navHostContainer = ViewLookup.findChildViewById(view, R.id.nav_host_container) as FragmentContainerView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.nav_host_container
                )}"
            )
        val pattern = ViewLookup.findChildViewById(view, R.id.patterns_navigation) as AppCompatImageButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.patterns_navigation
                )}"
            )

        binding = BottomAppBarViews(
            bottomAppBar,
            rootView,
            home,
            menu,
            pattern
        )

        // Must run after binding is assigned, because it sets the icons and selection on the
        // binding's buttons.
        setupAttributes(attrs)

        binding.firstButton.setOnClickListener(
            BottomItemClickListener(
                BottomBarAlignment.LEFT,
                this,
                NoOpActionFirst.INSTANCE,
                binding.firstButton
            )
        )

        // The alignments given to the click listeners match setSelection: third button is CENTER,
        // second button is RIGHT.
        binding.thirdButton.setOnClickListener(
            BottomItemClickListener(
                BottomBarAlignment.CENTER,
                this,
                NoOpActionSecond.INSTANCE,
                binding.thirdButton
            )
        )

        binding.secondButton.setOnClickListener(
            BottomItemClickListener(
                BottomBarAlignment.RIGHT,
                this,
                NoOpActionThird.INSTANCE,
                binding.secondButton
            )
        )
    }

    /**
     * Maps the XML selection index to a button: 0 selects the first button (LEFT), 1 the third
     * (CENTER), 2 the second (RIGHT); any other value, such as 5 or -1, falls back to the first
     * button.
     */
    private fun setSelection(value: Int) {
        when(value) {
            0 -> {
                selectDashboard()
            }
            1 -> {
                selectButton(binding.thirdButton, BottomBarAlignment.CENTER)
            }
            2 -> {
                selectButton(binding.secondButton, BottomBarAlignment.RIGHT)
            }
            else -> selectDashboard()
        }
    }

    /**
     * With null attrs nothing is applied, so no icons are set and no initial selection is made.
     */
    private fun setupAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                NavigationStyleable.styleableAttrs,
                0,
                0
            )

            // Reads the styleable at index 1, falling back to ic_home when the attribute is not
            // set.
            binding.firstButton.setImageResource(
                typedArray.getResourceId(
                    1,
                    R.drawable.ic_home
                )
            )

            binding.thirdButton.setImageResource(
                typedArray.getResourceId(
                    0,
                    R.drawable.ic_patterns
                )
            )

            binding.secondButton.setImageResource(
                typedArray.getResourceId(
                    2,
                    R.drawable.ic_menu
                )
            )

            // Index 3 holds the initial selection and defaults to 0; the typed array is recycled
            // only after every value has been read.
            setSelection(typedArray.getInt(3, 0))
            typedArray.recycle()
        }
    }

    fun selectDashboard() {
        selectButton(binding.firstButton, BottomBarAlignment.LEFT)
    }

    /**
     * The listener argument is ignored and not stored.
     */
    fun setOnNavigationItemReselectedListener(listener: OnNavigationItemReselectedListener) {
        // Reselection is not handled.
    }

    fun setOnNavigationItemSelectedListener(listener: OnNavigationItemSelectedListener) {
        this.listener = listener
    }

    /**
     * Only the buttons' visual state is reset; selectedItemId and selectedPosition keep their last
     * values.
     */
    fun resetNavigationStates() {
        ButtonStateResetter.reset(binding.firstButton)
        ButtonStateResetter.reset(binding.thirdButton)
        ButtonStateResetter.reset(binding.secondButton)
    }

    /**
     * Tints just this button with the brand color using SRC_IN, which keeps the icon's shape and
     * replaces its colors. Other buttons keep their current tint, so resetNavigationStates is what
     * clears an earlier selection.
     */
    fun selectButton(button: AppCompatImageButton, buttonAlignment: BottomBarAlignment) {
        val brandPrimaryColor = ColorCompat.resolveColor(button.context, R.color.brand)

        button.setColorFilter(
            brandPrimaryColor,
            PorterDuff.Mode.SRC_IN
        )

        selectedPosition = buttonAlignment
        selectedItemId = button.id

        listener?.onItemSelected(button)
    }

    /** The bar's buttons as BottomAppBarViews keeps them (views). */
    private fun selectButton(button: View, buttonAlignment: BottomBarAlignment) =
        selectButton(button as AppCompatImageButton, buttonAlignment)

    /**
     * Casts the view to ImageView, so calling it on a view that is not an ImageView throws
     * ClassCastException.
     */
    private fun View.setImageResource(resId: Int) = (this as ImageView).setImageResource(resId)

    /**
     * Receives the button that was selected each time selectButton runs with a registered
     * listener.
     */
    interface OnNavigationItemSelectedListener {
        fun onItemSelected(button: AppCompatImageButton)
    }

    interface OnNavigationItemReselectedListener
}

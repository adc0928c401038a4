/*
 * Builds a card from the cardview layout with a title, a description, an action button and an
 * animation. These are filled from XML attributes read once in init, or later through the public
 * setters. The private properties serve only the init path. The public methods change text, button
 * visibility, click handling, animation looping, and where the animation and title sit in the
 * layout.
 */
package com.lanvotor.glucolytics.core.uicomponents.cardview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import com.roche.smartguide.predict.eu.R
import databinding.CardBinding
import extensions.dpToPx
import app.ui.attrs.AttributeIds

class CardView(context: Context, attrs: AttributeSet?) :
    androidx.cardview.widget.CardView(context, attrs, DEFAULT_STYLE) {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    val binding: CardBinding

    private var title: String
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
        }

    private var description: String
        get() = binding.description.text.toString()
        set(value) {
            binding.description.text = value
        }

    /**
     * An empty value hides the button but keeps its space; in that case the setter neither makes
     * the button visible again nor changes its text.
     */
    private var button: String
        get() = binding.button.text.toString()
        set(value) {
            if (value == ""){
                binding.button.visibility = View.INVISIBLE
            } else {
                binding.button.text = value
            }
        }

    private var animationResId: Int
        get() = 0 // The getter is not used in the XML logic
        set(value) {
            binding.animation.setAnimation(value)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.cardview, this)
        binding = CardBinding.bind(this)

        attrs?.let {
            // Attributes missing from the XML fall back to an empty string, so an unset button
            // attribute hides the button. The animation is loaded only for a non-zero resource id.
            val typedArray =
                context.obtainStyledAttributes(it, AttributeIds.commonAttrs, 0, DEFAULT_STYLE)
                    .apply {
                        title = getString(16) ?: ""
                        description = getString(14) ?: ""
                        button = getString(2) ?: ""
                        val resId = getResourceId(15, 0)
                        if (resId != 0) {
                            animationResId = resId
                        }
                    }
            // Recycling returns the TypedArray to the framework's pool, so it must not be read
            // after this.
            typedArray.recycle()
        }
    }


    fun resetAnimationLayout() {

        // Reassigning layoutParams, rather than only changing them in place, makes the view
        // request a new layout.
        binding.animation.layoutParams =
            (binding.animation.layoutParams as ConstraintLayout.LayoutParams).apply {
                // A bias of 1.0 places the animation at the end of its horizontal constraints.
                horizontalBias = 1.0f
            }

        binding.title.layoutParams =
            (binding.title.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(0, 0, 0, 0)
            }
    }

    fun setLoopingAnimation(
        animationResId: Int,
        shouldLoop: Boolean,
    ) {
        binding.animation.apply {
            setAnimation(animationResId)
            // A repeat count of 0 plays the animation once; INFINITE repeats it until it is
            // stopped.
            repeatCount = if (shouldLoop) LottieDrawable.INFINITE else 0
        }
    }

    fun setAnimationMargin(margin: Int, horizontalPos: Float) {
        val density = resources.displayMetrics.density
        binding.animation.layoutParams =
            (binding.animation.layoutParams as ConstraintLayout.LayoutParams).apply {
                // margin is given in dp and converted with the display density; it becomes the top
                // margin of both the animation and the title.
                setMargins(0, margin.dpToPx(density), 0, 0)
                horizontalBias = horizontalPos
            }

        binding.title.layoutParams =
            (binding.title.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(0, margin.dpToPx(density), 0, 0)
            }
    }

    // as the dashboard names them: the card's animation (raw resource), looping or not; its margin and position

    fun setCardAnimation(animationResId: Int, shouldLoop: Boolean) = setLoopingAnimation(animationResId, shouldLoop)

    /**
     * This overload takes a Float as its second argument and only moves the animation; the Boolean
     * overload above loads an animation and sets its looping.
     */
    fun setLoopingAnimation(margin: Int, horizontalPos: Float) = setAnimationMargin(margin, horizontalPos)

    fun setButtonAction(action: () -> Unit) {
        // Each call replaces the previous click listener.
        binding.button.setOnClickListener { action() }
    }

    fun setCardButtonText(text: String) {
        // Unlike the XML path, whitespace-only text also hides the button, and non-blank text
        // makes it visible again.
        if (text.isBlank()) {
            binding.button.visibility = View.INVISIBLE
        } else {
            binding.button.visibility = View.VISIBLE
            binding.button.text = text
        }
    }

    fun setCardDescription(description: String) {
        binding.description.text = description
    }

    fun setCardTitle(title: String) {
        binding.title.text = title
    }
}

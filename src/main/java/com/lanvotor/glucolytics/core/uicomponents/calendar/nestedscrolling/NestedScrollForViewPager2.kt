/*
 * Lets a single scrollable child inside a ViewPager2 page keep the drags it can use, while the
 * enclosing pager takes the rest. onInterceptTouchEvent finds the nearest ViewPager2 ancestor and
 * measures the drag from the point stored at ACTION_DOWN. It asks canScrollChild whether the first
 * child can move that way and passes the verdict upward through
 * requestDisallowInterceptTouchEvent. The event itself is never consumed here.
 */
package com.lanvotor.glucolytics.core.uicomponents.calendar.nestedscrolling

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.sign

class NestedScrollForViewPager2(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private var touchDownX = 0f
    private var touchDownY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private fun getHostViewPager2(): ViewPager2? {
        // Returns the first ViewPager2 among the ancestors, or null, in which case every touch
        // passes through unchanged.
        var host: View? = parent as? View
        while (host != null && host !is ViewPager2) {
            val p = host.parent
            host = p as? View
        }
        return if (host is ViewPager2) host else null
    }

    private fun canScrollChild(hostOrientation: Int, navDelta: Float): Boolean {
        // The scroll direction is the opposite sign of the finger delta: a delta of -30 gives dir
        // 1, which asks whether the content can scroll forward.
        val dir = -sign(navDelta).toInt()
        val canScroll: Boolean
        var c: View? = null
        // 0 checks horizontal scrolling and 1 checks vertical, matching ViewPager2's orientation
        // constants; with no child the answer is false.
        canScroll = when (hostOrientation) {
            0 -> {
                if (childCount > 0) c = getChildAt(0)
                c?.canScrollHorizontally(dir) ?: false
            }
            1 -> {
                if (childCount > 0) c = getChildAt(0)
                c?.canScrollVertically(dir) ?: false
            }
            else -> false
        }
        return canScroll
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val hostVp2 = getHostViewPager2()
        if (hostVp2 != null) {
            val orientation = hostVp2.orientation
            if (e.action == MotionEvent.ACTION_DOWN) {
                touchDownX = e.x
                touchDownY = e.y
            }
            val dx = e.x - touchDownX
            val dy = e.y - touchDownY
            val isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            // The pager's own axis is halved, so a drag along it must be twice as long to
            // dominate. For a horizontal pager, dx 40 and dy 10 give 20 and 10.
            val scaledDx = Math.abs(dx) * if (isHorizontal) .5f else 1f
            val scaledDy = Math.abs(dy) * if (isHorizontal) 1f else .5f
            val shouldDetectDirection = scaledDx > touchSlop || scaledDy > touchSlop
            // This is -1 until a scaled distance passes touchSlop, then 1 if the vertical part is
            // larger, else 0; with touchSlop 16 the example above gives 0.
            val yDiff = if (shouldDetectDirection) (if (scaledDy > scaledDx) 1 else 0) else -1
            val conditionToDisablePageSwiping =
                (canScrollChild(orientation, -1f) || canScrollChild(orientation, 1f)) && yDiff != 1
            if (conditionToDisablePageSwiping) {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchDownX = e.x
                        touchDownY = e.y
                        // Claiming the gesture at down keeps the pager from intercepting before a
                        // direction is known.
                        this.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dxMove = e.x - touchDownX
                        val dyMove = e.y - touchDownY
                        val isHorizontalMove = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                        val scaledDxMove = Math.abs(dxMove) * if (isHorizontalMove) .5f else 1f
                        val scaledDyMove = Math.abs(dyMove) * if (isHorizontalMove) 1f else .5f
                        if (scaledDxMove > touchSlop || scaledDyMove > touchSlop) {
                            // The comparison binds before ==, so this holds for a horizontal pager
                            // with a mostly vertical drag, or a vertical pager with a mostly
                            // horizontal one.
                            if (isHorizontalMove == scaledDyMove > scaledDxMove) {
                                // Gesture is perpendicular, disallow all parents to intercept
                                this.parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                // Gesture is parallel, query child if movement in that direction is possible
                                val deltaMove =  if (isHorizontalMove) dxMove else dyMove
                                if (canScrollChild(orientation, deltaMove)) {
                                    // Child can scroll, disallow all parents to intercept
                                    this.parent.requestDisallowInterceptTouchEvent(true)
                                } else {
                                    // Child cannot scroll, allow all parents to intercept
                                    this.parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}

/*
 * Advances the VelviVo introduction on a click: it reads the pager's current page and passes that
 * index to the view model's next.
 */
package datepicker

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.lanvotor.glucolytics.feature.velvivo.presentation.introduction.VelviVoIntroductionFragment
import com.roche.smartguide.predict.eu.R

/** The VelviVo introduction's "next" (action 20): on from the page shown. */
internal class DatePickerClickListener(
    private val fragment: VelviVoIntroductionFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The pager is looked up on each click, so requireView throws IllegalStateException if a
        // click arrives after the fragment's view is gone.
        val pager = fragment.requireView().findViewById<ViewPager2>(R.id.introductionViewPager)
        fragment.viewModel.next(pager.currentItem)
    }
}

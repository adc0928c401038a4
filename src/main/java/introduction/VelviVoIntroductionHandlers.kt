package introduction

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.lanvotor.glucolytics.feature.velvivo.presentation.introduction.VelviVoIntroductionFragment

/** The VelviVo introduction's page indicators and controls follow the page shown. */
internal class PageChangeCallback(private val fragment: VelviVoIntroductionFragment) : ViewPager2.OnPageChangeCallback() {
    /**
     * Every page change is passed on, so the indicators and controls never lag behind the page
     * shown.
     */
    override fun onPageSelected(position: Int) {
        fragment.viewModel.pageSelected(position)
    }
}

/** The introduction's buttons: 0 = done (the setup), 1 = close. */
internal class IntroductionClickListener(
    private val fragment: VelviVoIntroductionFragment,
    private val id: Int,
) : View.OnClickListener {
    /**
     * Any id other than 0 exits, as the close button does.
     */
    override fun onClick(view: View?) {
        when (id) {
            0 -> fragment.viewModel.finish()
            else -> fragment.viewModel.exit()
        }
    }
}

/** Back closes the introduction. */
internal class BackPressHandler(private val fragment: VelviVoIntroductionFragment) : () -> Unit {
    /**
     * Back exits as the close button does, rather than stepping to the previous page.
     */
    override fun invoke() = fragment.viewModel.exit()
}

/** The introduction's adapter: the pages of [pager.IntroductionAdapter]. */
typealias IntroductionAdapter = pager.IntroductionAdapter

package action

import android.view.View
import com.lanvotor.glucolytics.feature.velvivo.presentation.introduction.VelviVoIntroductionFragment

/** The VelviVo introduction's "skip" (action 1): straight to the setup. */
internal class ActionClickListener(
    private val action: Int,
    private val fragment: VelviVoIntroductionFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only action 1 finishes the introduction through the view model; any other action code
        // does nothing.
        if (action == 1) fragment.viewModel.finish()
    }
}

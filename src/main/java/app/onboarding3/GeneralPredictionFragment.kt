/*
 * Shows one onboarding page, chosen by an index argument into the view model's pages. Its title
 * and description are set once when the view is created. The Lottie animation is loaded and played
 * on each resume, then cancelled and cleared on each pause, so it restarts every time the page
 * becomes visible again. A missing index falls back to page 0, and a missing page leaves the views
 * unchanged.
 */
package app.onboarding3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import pagedata.PagePresentationData
import com.airbnb.lottie.LottieDrawable
import com.roche.smartguide.predict.eu.R
import app.ui.binding.FragmentGeneralPredictionPageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding

class GeneralPredictionFragment :
    Fragment(R.layout.fragment_general_prediction_page) {

    companion object {
        private const val INDEX_KEY: String = "index_key"
    }

    private val binding: FragmentGeneralPredictionPageBinding by viewBinding(FragmentGeneralPredictionPageBinding::bind)

    private val viewModel: IntroductionViewModel by viewModel()

    override fun onPause() {
        super.onPause()

        // Clearing the composition drops the loaded animation, so onResume must set it again
        // before playing.
        binding.animation.cancelAnimation()
        (binding.animation.drawable as LottieDrawable).clearComposition()
    }

    override fun onResume() {
        super.onResume()

        // Null arguments give a null index, which maps to page 0, as Bundle.getInt also does for a
        // missing key.
        arguments?.getInt(INDEX_KEY).let {
            viewModel.pages[it ?: 0]?.let { pagePresentationData: PagePresentationData ->
                binding.animation.setAnimation(pagePresentationData.animationResource)
                binding.animation.playAnimation()
            }
        }
    }
    
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        // Only the text is set here; the animation waits for onResume.
        arguments?.getInt(INDEX_KEY).let {
            viewModel.pages[it ?: 0]?.let { pagePresentationData: PagePresentationData ->
                binding.title.text = getString(pagePresentationData.titleResource)
                binding.description.text = getString(pagePresentationData.descriptionResource)
            }
        }

    }

}

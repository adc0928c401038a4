/*
 * Gives screens a shared error layout and a full-screen loading spinner. onViewCreated looks up
 * the error views and builds the spinner dialog. It then hands over to onViewReady, so subclass
 * setup there can already use every helper. showErrorState closes the spinner itself before it
 * fills in the generic texts and plays the animation, so a caller can go straight from
 * showLoadingDialog to it.
 */
package app.activity

import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.binding.ContentBinding
import app.navigation.NavigationHelper
import com.airbnb.lottie.LottieAnimationView
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton
import org.koin.android.ext.android.get

abstract class BaseOopsScreenFragment : Fragment(R.layout.fragment_base_oops_screen_fragment) {
    /**
     * Resolved from Koin when the fragment is constructed; navigationHelper returns this same
     * instance.
     */
    @JvmField val dependency: NavigationHelper = get()
    val binding by viewBinding(ContentBinding::bind)

    /** The navigation, as the screens built on this one name it. */
    val navigationHelper: NavigationHelper get() = dependency

    private lateinit var errorTitle: TextView
    private lateinit var errorDescription: TextView
    private lateinit var errorButton: GlucolyticsPrimaryButton
    private lateinit var errorAnimation: LottieAnimationView
    /**
     * All five are set only in onViewCreated, so calling any helper below before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: Dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        errorTitle = view.findViewById(R.id.errorTitle)
        errorDescription = view.findViewById(R.id.errorDescription)
        errorButton = view.findViewById(R.id.errorButton)
        errorAnimation = view.findViewById(R.id.errorAnimation)
        loadingDialog =
            Dialog(requireContext(), R.style.DialogFullscreen).apply {
                setContentView(R.layout.dialog_spinner)
                // Back presses and outside taps cannot close it; only dismissLoadingDialog does.
                setCancelable(false)
            }

        onViewReady()
    }

    abstract fun onViewReady()

    fun showLoadingDialog() {
        loadingDialog.show()
    }

    fun showErrorState() {
        dismissLoadingDialog()

        binding.content.root.isVisible = true
        errorTitle.text = getString(R.string.general_error_title)
        errorDescription.text = getString(R.string.general_error_text)
        errorButton.text = getString(R.string.offline_tryAgain)
        errorAnimation.apply {
            // Loads the oops animation from raw resources and starts it.
            setAnimation(R.raw.oops)
            playAnimation()
        }
    }

    fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }
}

package app.ui

import android.view.View
import app.view.ViewFadeUtils
import com.airbnb.lottie.LottieAnimationView

/** Fades [views] in once this animation has played (app.view.ViewFadeUtils). */
fun LottieAnimationView.fadeInViews(vararg views: View) = ViewFadeUtils.fadeInViews(this, *views)

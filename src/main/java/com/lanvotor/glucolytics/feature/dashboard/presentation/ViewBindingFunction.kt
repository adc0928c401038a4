/*
 * Builds a HomeScreenBinding from an inflated dashboard root view. It looks up each required child
 * by id and casts each one to its expected class. Children of nested cards are grouped into
 * CardsBinding, GlucosePredictionCardBinding, DetailsBinding, ListBinding and ProgressCardBinding,
 * and these go into the screen binding together with the top-level views. Every lookup goes
 * through findRequiredView, so the first missing id stops the bind with a NullPointerException,
 * and a view of the wrong class stops it with a ClassCastException. Some views are looked up only
 * to enforce their presence and type and are then dropped. The object is a one-argument function
 * reference shared through BINDER, so it can be passed wherever a (View) -> HomeScreenBinding is
 * expected.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.CardsBinding
import app.ui.binding.GlucosePredictionCardBinding
import app.ui.binding.HomeScreenBinding
import app.binding2.DetailsBinding
import app.binding2.ListBinding
import app.binding2.ProgressCardBinding
import com.airbnb.lottie.LottieAnimationView
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.core.graph.draw.GraphView
import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton
import com.lanvotor.glucolytics.core.uicomponents.cardview.GlucosePredictionCardView
import com.lanvotor.glucolytics.core.uicomponents.cardview.InfoCardView
import com.lanvotor.glucolytics.core.uicomponents.cardview.InterceptTouchCardView
import com.lanvotor.glucolytics.core.uicomponents.cardview.SleepPredictionCardView
import com.lanvotor.glucolytics.core.uicomponents.cgmvalue.CgmValueView
import ko.h0_2
import kotlin.jvm.internal.FunctionReferenceImpl

class ViewBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> HomeScreenBinding {
    override fun invoke(p0: View): HomeScreenBinding {
        // The CGM card is found on the root, and its children below are looked up with this card
        // as the parent; the same ids, such as cardContentContainer and leftVertical48Guideline,
        // are reused later with other card parents.
        val cardsBindingGroup = findRequiredView(p0, R.id.cgmValueCardView)
        val detailsView = findRequiredView(cardsBindingGroup, R.id.cardContentContainer) as ConstraintLayout
        val cgmComponent = findRequiredView(cardsBindingGroup, R.id.cgmComponent) as CgmValueView
        val cgmShimmerGroup = findRequiredView(cardsBindingGroup, R.id.cgmShimmerGroup) as Group
        // The timestamp, title, shimmer and guideline views are checked but not kept; removing any
        // of them from the layout still makes the bind fail.
        findRequiredView(cardsBindingGroup, R.id.cgmValueCardViewTimestamp) as TextView
        findRequiredView(cardsBindingGroup, R.id.cgmValueCardViewTitle) as TextView
        val cgmValueReadyGroup = findRequiredView(cardsBindingGroup, R.id.cgmValueReadyGroup) as Group
        findRequiredView(cardsBindingGroup, R.id.cgmValueShimmer) as LottieAnimationView
        findRequiredView(cardsBindingGroup, R.id.leftVertical48Guideline) as Guideline
        findRequiredView(cardsBindingGroup, R.id.rightVertical16Guideline) as Guideline
        val timestampShimmer = findRequiredView(cardsBindingGroup, R.id.timestampShimmer) as LottieAnimationView
        // The card is cast to CardView only after all its children are found, so a missing child
        // is reported before a wrong card type.
        val cardsBindingGroup_ = CardsBinding(
            cardsBindingGroup as CardView,
            detailsView,
            cgmComponent,
            cgmShimmerGroup,
            cgmValueReadyGroup,
            timestampShimmer,
        )

        val cardsGroup = findRequiredView(p0, R.id.dashboardCards) as Group

        val confidenceFrame = findRequiredView(p0, R.id.dashboardConfidenceFrame) as FrameLayout

        // The barrier is required and its type is checked, but no binding field holds it.
        findRequiredView(p0, R.id.dashboardSthpSgCards) as Barrier

        val welcomeText = findRequiredView(p0, R.id.dashboardWelcome) as TextView

        // Same pattern as the CGM card: the children are resolved under glucosePredictionCardView
        // first, and the card is cast to CardView afterwards.
        val glucosePredictionGroup = findRequiredView(p0, R.id.glucosePredictionCardView)
        findRequiredView(glucosePredictionGroup, R.id.cardContentContainer) as ConstraintLayout
        val cardDescription = findRequiredView(glucosePredictionGroup, R.id.cardDescription) as TextView
        findRequiredView(glucosePredictionGroup, R.id.graphCardViewTitle) as TextView
        val progressBar = findRequiredView(glucosePredictionGroup, R.id.graphProgressBar) as ProgressBar
        val graphView = findRequiredView(glucosePredictionGroup, R.id.graphView) as GraphView
        findRequiredView(glucosePredictionGroup, R.id.infoIcon) as ImageView
        val confidenceInfoPredIcon = findRequiredView(glucosePredictionGroup, R.id.infoPredIcon) as ImageView
        findRequiredView(glucosePredictionGroup, R.id.leftVertical48Guideline) as Guideline
        val predictionErrorMessagesGroup =
            findRequiredView(glucosePredictionGroup, R.id.predictionErrorMessagesGroup) as Group
        val fallbackLottieAnimation =
            findRequiredView(glucosePredictionGroup, R.id.predictionShimmer) as LottieAnimationView
        findRequiredView(glucosePredictionGroup, R.id.rightVertical16Guideline) as Guideline
        // Six of the eleven children looked up above are kept here, plus the card itself; the
        // title, the info icon, the content container and both guidelines are only checked.
        val glucosePredictionCardBinding = GlucosePredictionCardBinding(
            glucosePredictionGroup as CardView,
            cardDescription,
            progressBar,
            graphView,
            confidenceInfoPredIcon,
            predictionErrorMessagesGroup,
            fallbackLottieAnimation,
        )

        // This introduction card is a single custom view, so no nested binding is built for it.
        val glucosePredictionIntroductionCard =
            findRequiredView(p0, R.id.gpIntroductionCardView) as GlucosePredictionCardView

        findRequiredView(p0, R.id.leftVertical24Guideline) as Guideline

        // The missing-data card keeps all five children it looks up, plus itself, in
        // DetailsBinding.
        val infoCardDescription = findRequiredView(p0, R.id.missingDataCard)
        val contentContainer = findRequiredView(infoCardDescription, R.id.cardContentContainer) as ConstraintLayout
        val missingDataDescription = findRequiredView(infoCardDescription, R.id.cardDescription) as TextView
        val cardTitle = findRequiredView(infoCardDescription, R.id.cardTitle) as TextView
        val dataMissingCardAnimation =
            findRequiredView(infoCardDescription, R.id.dataMissingCardAnimation) as LottieAnimationView
        val syncNowButton = findRequiredView(infoCardDescription, R.id.syncNowBtn) as GlucolyticsPrimaryButton
        val infoCardGroup = DetailsBinding(
            infoCardDescription as CardView,
            contentContainer,
            missingDataDescription,
            cardTitle,
            dataMissingCardAnimation,
            syncNowButton,
        )

        // This is the androidx CardView, whereas pairCardView below uses the app's own CardView
        // class of the same simple name, which needs a fully qualified name because the androidx
        // one is imported.
        val offlineCard = findRequiredView(p0, R.id.offline_card) as CardView

        val pairCard =
            findRequiredView(p0, R.id.pairCardView) as com.lanvotor.glucolytics.core.uicomponents.cardview.CardView

        // The patterns card root must be an InterceptTouchCardView; its title is only checked,
        // while the list, the empty message and the shimmer are kept.
        val patternsGroup = findRequiredView(p0, R.id.patternsDailySummary)
        val dailyPatternsList = findRequiredView(patternsGroup, R.id.dailyPatterns) as RecyclerView
        val dailyPatternMsg = findRequiredView(patternsGroup, R.id.noPatternsMessage) as TextView
        val shimmerLottie = findRequiredView(patternsGroup, R.id.patternsShimmerLottie) as LottieAnimationView
        findRequiredView(patternsGroup, R.id.title) as TextView
        val patternGroup_ = ListBinding(
            patternsGroup as InterceptTouchCardView,
            dailyPatternsList,
            dailyPatternMsg,
            shimmerLottie,
        )

        findRequiredView(p0, R.id.rightVertical24Guideline) as Guideline

        // Both this card and sleepPredictionCardView are cast to SleepPredictionCardView, so
        // swapping their ids in the layout would go undetected here.
        val shortTermHypoCard = findRequiredView(p0, R.id.shortTermHypoCardView) as SleepPredictionCardView

        val velviVoCard = findRequiredView(p0, R.id.velviVoCardView) as InfoCardView

        val sgGroup = findRequiredView(p0, R.id.velviVoCardsGroup) as ConstraintLayout

        val sleepPredictionCard = findRequiredView(p0, R.id.sleepPredictionCardView) as SleepPredictionCardView

        val swipeRefreshLayout = findRequiredView(p0, R.id.swipeRefreshLayout) as SwipeRefreshLayout

        // The syncing card checks six children but keeps only the instruction text and the
        // progress bar.
        val syncCardDescription = findRequiredView(p0, R.id.syncingCard)
        findRequiredView(syncCardDescription, R.id.cardContentContainer) as ConstraintLayout
        findRequiredView(syncCardDescription, R.id.cardDescription) as TextView
        findRequiredView(syncCardDescription, R.id.cardTitle) as TextView
        val cardInstruction = findRequiredView(syncCardDescription, R.id.instruction) as TextView
        // If this card lacks the progress id, the thrown message reads "Missing required view with
        // ID: " followed by a resource name of the form package:id/progress.
        val syncProgressBar = findRequiredView(syncCardDescription, R.id.progress) as ProgressBar
        findRequiredView(syncCardDescription, R.id.syncCardAnimation) as LottieAnimationView
        val syncCardGroup = ProgressCardBinding(
            syncCardDescription as CardView,
            cardInstruction,
            syncProgressBar,
        )

        // The root must be a ConstraintLayout even though the binding does not keep it.
        p0 as ConstraintLayout

        // Sixteen values are passed by position in the constructor's order, so reordering these
        // lines changes which view each field holds, unless the types differ and the compiler
        // rejects the change.
        return HomeScreenBinding(
            cardsBindingGroup_,
            cardsGroup,
            confidenceFrame,
            welcomeText,
            glucosePredictionCardBinding,
            glucosePredictionIntroductionCard,
            infoCardGroup,
            offlineCard,
            pairCard,
            patternGroup_,
            shortTermHypoCard,
            velviVoCard,
            sgGroup,
            sleepPredictionCard,
            swipeRefreshLayout,
            syncCardGroup,
        )
    }

    // Looks up a child view and fails with the resource name when it is absent.
    private fun findRequiredView(parent: View, id: Int): View =
        h0_2.q(parent, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + parent.resources.getResourceName(id)
            )

    companion object {
        // Arity 1 matches the single View parameter of invoke; the owner, name, signature and
        // flags describe the reference only and are never read by the lookups above.
        @JvmField
        val BINDER = ViewBindingFunction(1, HomeScreenBinding::class.java, "bind",
            "bind(Landroid/view/View;)Lcom/lanvotor/glucolytics/feature/dashboard/databinding/FragmentDashboardBinding;", 0)
    }
}

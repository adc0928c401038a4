/*
 * Turns an inflated details-screen view tree into a VelviVoDetailsBinding by finding each required
 * child with ViewLookup.findChildViewById, casting it to its expected widget type, and throwing
 * NullPointerException with the resource name when it is absent. Four included sub-layouts are
 * first found as roots inside the screen and then searched for their own children, yielding
 * HeadsViews, SuggestionSectionLongBinding, SuggestionSectionShortBinding and ToolbarBinding. The
 * combined binding is built only after every lookup and cast succeeds. The shared companion
 * instance is the function callers pass where a (View) -> VelviVoDetailsBinding is expected.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.details

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import cardbinding.HeadsViews
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton
import sleepgeniusbinding.VelviVoDetailsBinding
import sleepgeniusbinding.SuggestionSectionLongBinding
import sleepgeniusbinding.SuggestionSectionShortBinding
import app.binding2.ToolbarBinding
import viewlookup.ViewLookup

/**
 * Holds no fields, so a single instance can bind any number of views, and implementing the
 * function type lets it be passed directly as a binder lambda.
 */
class Binder : (View) -> VelviVoDetailsBinding {
    /**
     * The view must be the root of the details layout. Lookups run in source order, so the first
     * absent ID in that order is the one reported. A view present under the right ID but of
     * another class fails with ClassCastException rather than NullPointerException.
     */
    override fun invoke(view: View): VelviVoDetailsBinding {
        val __root = view
        // The nullable cast lets null through to the elvis, so only absence reaches the throw;
        // getResourceName renders the ID in the message in the form package:id/cgmTrend.
        val cgmTrend = ViewLookup.findChildViewById(__root, R.id.cgmTrend) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: ${__root.resources.getResourceName(R.id.cgmTrend)}")
        val container = ViewLookup.findChildViewById(__root, R.id.container) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: ${__root.resources.getResourceName(R.id.container)}")
        // These three views are required without any cast, so any View subclass satisfies them;
        // run yields the candidate once the elvis check has passed.
        val dividerLatestCgm = run {
            val candidate = ViewLookup.findChildViewById(__root, R.id.dividerLatestCgm)
            candidate ?: throw NullPointerException("Missing required view with ID: ${__root.resources.getResourceName(R.id.dividerLatestCgm)}")
        }
        val fadeOut = run {
            val candidate = ViewLookup.findChildViewById(__root, R.id.fadeOut)
            candidate ?: throw NullPointerException("Missing required view with ID: ${__root.resources.getResourceName(R.id.fadeOut)}")
        }
        val fadeOutBottom = run {
            val candidate = ViewLookup.findChildViewById(__root, R.id.fadeOutBottom)
            candidate ?: throw NullPointerException("Missing required view with ID: ${__root.resources.getResourceName(R.id.fadeOutBottom)}")
        }
        // The card's children are searched under the card root, not the screen root, so IDs such
        // as cardTitle resolve to the copy inside this card. All six children, riskLabel included,
        // must exist or binding stops here.
        val hypoChanceCard = run {
            val __nestedRoot = ViewLookup.findChildViewById(__root, R.id.hypoChanceCard)
            // The explicit throw lets Kotlin smart-cast __nestedRoot to non-null for the child
            // lookups that follow.
            if (__nestedRoot == null) {
                throw NullPointerException("Missing required view with ID: ${__root.resources.getResourceName(R.id.hypoChanceCard)}")
            }
            // Looked up relative to the card, so the card layout must hold its own
            // cardContentContainer.
            val cardContentContainer = ViewLookup.findChildViewById(__nestedRoot, R.id.cardContentContainer) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: ${__nestedRoot.resources.getResourceName(R.id.cardContentContainer)}")
            val cardDescription = ViewLookup.findChildViewById(__nestedRoot, R.id.cardDescription) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${__nestedRoot.resources.getResourceName(R.id.cardDescription)}")
            val cardTitle = ViewLookup.findChildViewById(__nestedRoot, R.id.cardTitle) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${__nestedRoot.resources.getResourceName(R.id.cardTitle)}")
            val hypoChanceArch = ViewLookup.findChildViewById(__nestedRoot, R.id.hypoChanceArch) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${__nestedRoot.resources.getResourceName(R.id.hypoChanceArch)}")
            val hypoChanceValue = ViewLookup.findChildViewById(__nestedRoot, R.id.hypoChanceValue) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${__nestedRoot.resources.getResourceName(R.id.hypoChanceValue)}")
            val riskLabel = ViewLookup.findChildViewById(__nestedRoot, R.id.riskLabel) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${__nestedRoot.resources.getResourceName(R.id.riskLabel)}")
            // The card root must be a CardView
            __nestedRoot as CardView
            // This becomes the value of run and so of hypoChanceCard; the arguments are
            // positional, so their order has to follow HeadsViews' constructor.
            HeadsViews(cardContentContainer, cardDescription, cardTitle, hypoChanceArch, hypoChanceValue)
        }
        // Typed as GlucolyticsPrimaryButton, so a plain button under this ID fails the cast.
        val recalculateButton = ViewLookup.findChildViewById(__root, R.id.recalculateButton) as GlucolyticsPrimaryButton?
            ?: throw NullPointerException("Missing required view with ID: ${__root.resources.getResourceName(R.id.recalculateButton)}")
        val scrollView = ViewLookup.findChildViewById(__root, R.id.scrollView) as NestedScrollView?
            ?: throw NullPointerException("Missing required view with ID: ${__root.resources.getResourceName(R.id.scrollView)}")
        // The title, sync, unit and value texts for the latest CGM reading are each required by
        // ID, so renaming one in the layout must be mirrored here.
        val sgDetailsLatestCgmSectionTitle = ViewLookup.findChildViewById(__root, R.id.sgDetailsLatestCgmSectionTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${__root.resources.getResourceName(R.id.sgDetailsLatestCgmSectionTitle)}")
        val sgDetailsLatestCgmSync = ViewLookup.findChildViewById(__root, R.id.sgDetailsLatestCgmSync) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${__root.resources.getResourceName(R.id.sgDetailsLatestCgmSync)}")
        val sgDetailsLatestCgmUnit = ViewLookup.findChildViewById(__root, R.id.sgDetailsLatestCgmUnit) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${__root.resources.getResourceName(R.id.sgDetailsLatestCgmUnit)}")
        val sgDetailsLatestCgmValue = ViewLookup.findChildViewById(__root, R.id.sgDetailsLatestCgmValue) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${__root.resources.getResourceName(R.id.sgDetailsLatestCgmValue)}")
        // The long and short sections reuse IDs such as sgDetailsAdvice and both guidelines.
        // Scoping each search to its own section root keeps the two sets apart instead of both
        // finding the same view in the screen.
        val sgSuggestionSectionLong = run {
            val __nestedRoot = ViewLookup.findChildViewById(__root, R.id.sgSuggestionSectionLong)
            if (__nestedRoot == null) {
                throw NullPointerException("Missing required view with ID: ${__root.resources.getResourceName(R.id.sgSuggestionSectionLong)}")
            }
            // Guidelines are looked up like any view and cast to Guideline, so the section layout
            // must still declare both.
            val endVertical24Guideline = ViewLookup.findChildViewById(__nestedRoot, R.id.endVertical24Guideline) as Guideline?
                ?: throw NullPointerException("Missing required view with ID: ${__nestedRoot.resources.getResourceName(R.id.endVertical24Guideline)}")
            val sgDetailsAdvice = ViewLookup.findChildViewById(__nestedRoot, R.id.sgDetailsAdvice) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${__nestedRoot.resources.getResourceName(R.id.sgDetailsAdvice)}")
            val sgDetailsAdviceSuggestions = ViewLookup.findChildViewById(__nestedRoot, R.id.sgDetailsAdviceSuggestions) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${__nestedRoot.resources.getResourceName(R.id.sgDetailsAdviceSuggestions)}")
            val sgDetailsAdviceTitle = ViewLookup.findChildViewById(__nestedRoot, R.id.sgDetailsAdviceTitle) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${__nestedRoot.resources.getResourceName(R.id.sgDetailsAdviceTitle)}")
            val sgRememberAdviceDescription = ViewLookup.findChildViewById(__nestedRoot, R.id.sgRememberAdviceDescription) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${__nestedRoot.resources.getResourceName(R.id.sgRememberAdviceDescription)}")
            val sgRememberAdviceTitle = ViewLookup.findChildViewById(__nestedRoot, R.id.sgRememberAdviceTitle) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${__nestedRoot.resources.getResourceName(R.id.sgRememberAdviceTitle)}")
            val sgRiskAdviceDescription = ViewLookup.findChildViewById(__nestedRoot, R.id.sgRiskAdviceDescription) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${__nestedRoot.resources.getResourceName(R.id.sgRiskAdviceDescription)}")
            val sgRiskAdviceTitle = ViewLookup.findChildViewById(__nestedRoot, R.id.sgRiskAdviceTitle) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${__nestedRoot.resources.getResourceName(R.id.sgRiskAdviceTitle)}")
            val sgShowLessButton = ViewLookup.findChildViewById(__nestedRoot, R.id.sgShowLessButton) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${__nestedRoot.resources.getResourceName(R.id.sgShowLessButton)}")
            val startVertical24Guideline = ViewLookup.findChildViewById(__nestedRoot, R.id.startVertical24Guideline) as Guideline?
                ?: throw NullPointerException("Missing required view with ID: ${__nestedRoot.resources.getResourceName(R.id.startVertical24Guideline)}")
            // The section root itself must be a ConstraintLayout or this cast throws
            // ClassCastException; the binding is built from that root and the show-less button.
            SuggestionSectionLongBinding(__nestedRoot as ConstraintLayout, sgShowLessButton)
        }
        // Mirrors the long section with a smaller set of children and a show-more button in place
        // of show-less.
        val sgSuggestionSectionShort = run {
            val __nestedRoot = ViewLookup.findChildViewById(__root, R.id.sgSuggestionSectionShort)
            if (__nestedRoot == null) {
                throw NullPointerException("Missing required view with ID: ${__root.resources.getResourceName(R.id.sgSuggestionSectionShort)}")
            }
            val endVertical24Guideline = ViewLookup.findChildViewById(__nestedRoot, R.id.endVertical24Guideline) as Guideline?
                ?: throw NullPointerException("Missing required view with ID: ${__nestedRoot.resources.getResourceName(R.id.endVertical24Guideline)}")
            val sgDetailsAdvice = ViewLookup.findChildViewById(__nestedRoot, R.id.sgDetailsAdvice) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${__nestedRoot.resources.getResourceName(R.id.sgDetailsAdvice)}")
            val sgDetailsAdviceTitle = ViewLookup.findChildViewById(__nestedRoot, R.id.sgDetailsAdviceTitle) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${__nestedRoot.resources.getResourceName(R.id.sgDetailsAdviceTitle)}")
            val sgShowMoreButton = ViewLookup.findChildViewById(__nestedRoot, R.id.sgShowMoreButton) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${__nestedRoot.resources.getResourceName(R.id.sgShowMoreButton)}")
            val startVertical24Guideline = ViewLookup.findChildViewById(__nestedRoot, R.id.startVertical24Guideline) as Guideline?
                ?: throw NullPointerException("Missing required view with ID: ${__nestedRoot.resources.getResourceName(R.id.startVertical24Guideline)}")
            // The same root-type requirement as the long section applies here.
            SuggestionSectionShortBinding(__nestedRoot as ConstraintLayout, sgShowMoreButton)
        }
        // The toolbar's children are not looked up here: ToolbarBinding.bind is handed the toolbar
        // root, and whatever it requires of that root is checked inside that call.
        val toolbarLayout = run {
            val __nestedRoot = ViewLookup.findChildViewById(__root, R.id.toolbarLayout)
            if (__nestedRoot == null) {
                throw NullPointerException("Missing required view with ID: ${__root.resources.getResourceName(R.id.toolbarLayout)}")
            }
            val bind2 = ToolbarBinding.bind(__nestedRoot)
            bind2
        }
        // The layout root must be a ConstraintLayout
        __root as ConstraintLayout
        // Reached only when every lookup and cast above has passed, so a partly bound result is
        // never returned. The eleven arguments are positional and must follow
        // VelviVoDetailsBinding's constructor order.
        return VelviVoDetailsBinding(cgmTrend, container, hypoChanceCard, recalculateButton, scrollView, sgDetailsLatestCgmSync, sgDetailsLatestCgmUnit, sgDetailsLatestCgmValue, sgSuggestionSectionLong, sgSuggestionSectionShort, toolbarLayout)
    }

    companion object {
        /**
         * A shared instance with no state; callers can hand this to binding helpers instead of
         * creating a Binder each time.
         */
        val bindFunction = Binder()
    }
}

package patterns.tabs

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.deeplink.DeepLinkResolver
import app.analytics.AnalyticsTracker
import app.navigation.NavigationHelper
import app.pattern.PatternPresentationData
import app.ui.bottombar.BottomAppBarViews
import gd.GetBgUnitUseCase
import org.koin.java.KoinJavaComponent
import uri.UriDataParser

/** A month or section title row of a patterns list (the row is the TextView). */
class SectionTitleViewHolder(view: View) : RecyclerView.ViewHolder(view)

// The views of a pattern row (layout_pattern_row) as PatternCardViewHolder binds them.
val BottomAppBarViews.patternTitle: TextView get() = bottomAppBar as TextView
/**
 * Each cast relies on layout_pattern_row putting a TextView or ImageView in that slot. Any other
 * view throws ClassCastException when the row binds.
 */
val BottomAppBarViews.patternDescription: TextView get() = coordinatorLayout as TextView
val BottomAppBarViews.patternDate: TextView get() = firstButton as TextView
val BottomAppBarViews.patternIcon: ImageView get() = thirdButton as ImageView

/**
 * Both are resource ids, not text or colour values.
 */
val PatternPresentationData.titleRes: Int get() = title
val PatternPresentationData.colorRes: Int get() = color

/** The user's blood glucose unit code. */
val GetBgUnitUseCase.unit: Int get() = settings.getUnit()

/** What opened the screen: the target of the notification deep link in the activity's intent. */
val NavigationHelper.sessionStore: DeepLinkResolver
    get() = DeepLinkResolver(UriDataParser(), KoinJavaComponent.get(AnalyticsTracker::class.java))

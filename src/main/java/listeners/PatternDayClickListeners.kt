package listeners

import android.view.View
import app.navigation.NavigationHelper
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.day.HistoricPatternDayDetailsFragment
import org.koin.java.KoinJavaComponent

/** The past pattern's day's toolbar navigation: back to the pattern's month. */
fun DatePickerClickListener(fragment: HistoricPatternDayDetailsFragment): View.OnClickListener =
    View.OnClickListener { KoinJavaComponent.get<NavigationHelper>(NavigationHelper::class.java).popBackStack(fragment) }

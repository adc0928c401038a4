package com.lanvotor.glucolytics.feature.menu

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** J25 (in part): contact support lists the countries it is offered in, by their names. */
@RunWith(RobolectricTestRunner::class)
class ContactCountriesTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun countriesAreListedByName() {
        val activity = MenuItemHostActivity.start(R.id.country_list_fragment)
        idle()
        assertEquals(activity.getString(R.string.contactUs_changeCountry), activity.findViewById<TextView>(R.id.toolbarTitle).text)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 3000)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
        assertEquals(listOf("Austria", "France", "Germany", "Italy", "Netherlands", "Spain", "Switzerland"), names)
    }
}

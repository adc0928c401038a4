/*
 * Tests CgmValueView under Robolectric: each test builds the view in a themed context, sets a
 * unit, then passes a value with a list of flag codes, and reads back the text of the view's value
 * TextView. Both tests set the unit before the value.
 */
package com.lanvotor.glucolytics.feature.dashboard

import android.view.ContextThemeWrapper
import android.widget.TextView
import app.resources.GlucoseUnit
import com.lanvotor.glucolytics.core.uicomponents.cgmvalue.CgmValueView
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The dashboard's current value: LOW and HIGH flags replace the value; mmol/L keeps one decimal, mg/dL none. */
@RunWith(RobolectricTestRunner::class)
class CgmValueViewTest {

    /**
     * Clears the global Koin context after each test, so the next test's application start does
     * not find one already running.
     */
    @After
    fun tearDown() = stopKoin()

    private fun view(): CgmValueView {
        // The theme wrapper lets the view's layout resolve AppTheme's attributes, which the bare
        // application context lacks.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        return CgmValueView(context, Robolectric.buildAttributeSet().build())
    }

    private fun CgmValueView.shown() = findViewById<TextView>(R.id.value).text.toString()

    @Test
    fun flagsShowLowAndHigh() {
        val view = view()
        view.setUnit(GlucoseUnit.MG_PER_DL)
        // Flag code 1 must show the LOW string instead of 39.
        view.setGlucoseValue(39.0, listOf(1))
        assertEquals(view.context.getString(R.string.dashboard_low), view.shown())
        view.setGlucoseValue(401.0, listOf(2))
        assertEquals(view.context.getString(R.string.dashboard_high), view.shown())
    }

    @Test
    fun valueIsFormattedForItsUnit() {
        val view = view()
        view.setUnit(GlucoseUnit.MG_PER_DL)
        view.setGlucoseValue(123.0, emptyList())
        // 123.0 in mg/dL drops its decimal.
        assertEquals("123", view.shown())
        assertEquals("mg/dL", view.findViewById<TextView>(R.id.label).text.toString())
        // The unit changes on the same view, so it must reformat the next value.
        view.setUnit(GlucoseUnit.MILLI_MOL_PER_LITER)
        view.setGlucoseValue(6.9, emptyList())
        assertEquals("6.9", view.shown())
    }
}

/*
 * Shows the product information screen. It fills the toolbar, app name, version and manufacture
 * date once the view exists, and builds the UDI line from the displayed version. It then asks the
 * view model for the country and watches the resulting state, revealing the representative text
 * and image only for Switzerland.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.productinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import appinfo.getAppVersion
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.lanvotor.glucolytics.feature.menu.databinding.FragmentProductInfoBinding
import dates.buildTimeFormatter
import elevation.applyShadowOnScroll
import app.ui.common.setVisible
import logging.Logger
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class ProductInfoFragment : Fragment(R.layout.fragment_product_info) {

    /**
     * Resolved from Koin when the fragment is constructed, not lazily.
     */
    private val service: NavigationHelper = get()


    private val viewModel: ProductInfoViewModel by viewModel()
    private val binding: FragmentProductInfoBinding by viewBinding(FragmentProductInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        scrollView.applyShadowOnScroll(toolbarLayout.toolbar)

        toolbarLayout.run {
            title.text = getString(R.string.menu_product_info_header_title)
            toolbar.setNavigationOnClickListener { service.navigateBack(this@ProductInfoFragment) }
        }
        // Skipped when the fragment has no context, which leaves these labels unset.
        context?.let { context ->
            appName.labelName.text = getString(R.string.info_name)
            appName.nameValue.text = getString(R.string.info_appName)

            appVersion.labelName.text = getString(R.string.info_version)
            appVersion.nameValue.text = context.getAppVersion()

            viewModel.analytics.let {
                val buildTime = it.lastBuildTime()
                Logger.log("Date and time of last build: %s", buildTime)
                // Parsing throws if the build time string does not match buildTimeFormatter, which
                // would crash view creation.
                val zonedDateTime = ZonedDateTime.parse(buildTime, buildTimeFormatter())
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
                // Only year, month and day are shown; the time of day and zone from the build time
                // are dropped.
                dateOfManufactureValue.text = zonedDateTime.format(formatter)
            }
        }

        if (context != null) {
            // Reads the version text written above, so it must run after that assignment. If the
            // context was null, the text is whatever the layout holds.
            udiText.text = getString(R.string.info_uid) + " " + appVersion.nameValue.text
        }
        // The load is requested before observing. Observing with viewLifecycleOwner stops updates
        // once the view is destroyed.
        viewModel.loadCountry()

        viewModel.countries.observe(viewLifecycleOwner) {
            updateUi(it)
        }
    }

    private fun updateUi(state: ProductInfoViewModel.ProductInfoState) {
        // Other states are ignored, so the Swiss elements keep their layout-defined visibility.
        when (state) {
            is ProductInfoViewModel.ProductInfoState.CountryData2 -> {
                // An exact, case-sensitive match: only the uppercase code "CH" shows the
                // representative text and image. Nothing here hides them again.
                if (state.countryCode == "CH") {
                    binding.run {
                        chrepText.setVisible()
                        chrepImage.setVisible()
                    }

                }
            }

            else -> {}
        }
    }
}

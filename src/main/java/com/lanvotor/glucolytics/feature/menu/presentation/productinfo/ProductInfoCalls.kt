package com.lanvotor.glucolytics.feature.menu.presentation.productinfo

import config.BuildConfigProvider

/** When this build was made (the date of manufacture the product information shows). */
fun BuildConfigProvider.lastBuildTime(): String = BUILD_TIME

/**
 * A ZonedDateTime's text form in UTC; every call returns it unchanged.
 */
const val BUILD_TIME = "2024-10-29T16:13:59.518708975Z[Etc/UTC]"

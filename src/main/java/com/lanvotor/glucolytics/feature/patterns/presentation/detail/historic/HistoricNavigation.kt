package com.lanvotor.glucolytics.feature.patterns.presentation.detail.historic

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation.NavigationHelper

/** [NavigationHelper.navigateWithArgs] under the argument names the historic screen calls it with. */
fun NavigationHelper.navigateWithArgs(fragment: Fragment, destinationId: Int, bundle: Bundle?) =
    navigateWithArgs(fragment, destinationId, args = bundle)

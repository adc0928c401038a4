/*
 * Hands back the wrapped fragment unchanged on every invocation.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.fragment.app.Fragment

class StoreOwnerProvider2(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}

/*
 * Hands back the same fragment on every call, typed only as Any.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.details

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Any {
    override fun invoke() = fragment
}

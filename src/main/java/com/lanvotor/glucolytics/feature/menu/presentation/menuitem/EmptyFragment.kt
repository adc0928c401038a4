/*
 * Declares a fragment with no layout or behaviour of its own.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.menuitem

import androidx.fragment.app.Fragment

class EmptyFragment : Fragment()

package ui.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FadeBinding

// The menu screen's names for its generated binding (res/layout/fragment_menu.xml): MenuFragment's binder
// builds it from the list and the toolbar's binding.

/** The binding of the menu's root, found from its list. */
fun FragmentMenuBinding(recyclerView: RecyclerView, contentBinding: FadeBinding): FragmentMenuBinding =
    FragmentMenuBinding.bind(recyclerView.parent as View)

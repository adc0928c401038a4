package app.ui.datepicker

import android.view.View
import app.navigation.EventWrapper
import disconnect.ConnectFragment
import disconnect.DisconnectFragment
import disconnect.DisconnectViewModel
import disconnect.InfoViewModel

/**
 * The shared click listener (R8 merged them) DatePickerClickListener(target, kind), with the kinds of the
 * CGM connect and disconnect screens only: 5, the connect screen's toolbar goes back; 6, the disconnect
 * button asks to confirm.
 */
fun DatePickerClickListener(target: Any, kind: Int): View.OnClickListener = View.OnClickListener {
    // The kind and the target's type are checked only on click. A wrong pair throws then, not when
    // the listener is built.
    when (kind) {
        // A new EventWrapper on each click lets the event be handled again.
        5 -> (target as ConnectFragment).viewModelDelegate.value.events.value =
            EventWrapper(InfoViewModel.InfoEvent.InfoNavigateBack.instance)
        6 -> (target as DisconnectFragment).getViewModel().events.value =
            EventWrapper(DisconnectViewModel.DisconnectEvent.ShowDisconnectDialog.instance)
        else -> throw IllegalStateException("DatePickerClickListener: no click of kind $kind")
    }
}

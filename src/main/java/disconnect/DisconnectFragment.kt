/*
 * Base fragment for the disconnect screen: it binds fragment_disconnect, attaches click listener
 * objects to the disconnect button and the toolbar, and observes DisconnectViewModel state and
 * events. On view creation it also posts the last stored CGM timestamp, moved into the device's
 * time zone, as a ShowLastCgmValue event. onViewCreated is final, so subclasses shape the screen
 * only through setupViews, setupContent and the two range getters. A back press is posted as
 * DisconnectNavigateBack and popped in handleEvents, and other events go to
 * DisconnectEventHandler.
 */
package disconnect

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import app.nav.ClickHandler
import app.navigation.EventObserver
import app.navigation.EventWrapper
import app.navigation.NavigationHelper
import app.time.SystemClock
import app.ui.common.handleBackPress
import app.ui.datepicker.DatePickerClickListener
import app.viewbindings.FragmentDisconnectBinding
import com.roche.smartguide.predict.eu.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

abstract class DisconnectFragment : Fragment(R.layout.fragment_disconnect) {

    @JvmField val viewModel: NavigationHelper = get()
    /**
     * Created lazily on first access, which is the state observation in onViewCreated.
     */
    protected val vm: DisconnectViewModel by viewModel()

    /** The view model, as the disconnect dialog's action (DisconnectLambda) and the clicks reach it. */
    fun getViewModel(): DisconnectViewModel = vm

    val binding by viewBinding(DisconnectBindingFactory)

    object DisconnectBindingFactory : (View) -> FragmentDisconnectBinding {
        override fun invoke(rootView: View): FragmentDisconnectBinding {
            return FragmentDisconnectBinding.bind(rootView)
        }
    }

    /**
     * Order matters here: setupViews, then the listeners, then setupContent, then the observers,
     * so the event posted below already has an observer.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        with(binding) {
            disconnectButton.setOnClickListener(DatePickerClickListener(this@DisconnectFragment, 6))
            toolbarLayout.root.setOnClickListener(ClickHandler(this@DisconnectFragment, 7))
        }
        setupContent()

        vm.state.observe(viewLifecycleOwner, DisconnectStateObserver(this))
        vm.events.observe(viewLifecycleOwner, EventObserver(::handleEvents))

        // Publish the last stored CGM timestamp, converted to the local time zone
        val lastTimestamp = vm.devicesHolder.getLastCgmTimestampUseCase.store.lastCgmTimestamp()
        // With no stored timestamp, no ShowLastCgmValue event is posted at all.
        val time = lastTimestamp?.let { SystemClock.parse(it) }
        if (time != null) {
            // Keeps the instant and changes only the offset: 10:00Z shown in a UTC+2 zone becomes
            // 12:00+02:00.
            val localTime = time.withZoneSameInstant(ZoneId.systemDefault())
            // The formatter's zone matches the value's own zone, so formatting does not shift the
            // time again, and the output carries the offset, as in T12:00:00+02:00.
            val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME.withZone(ZoneId.systemDefault())
            // postValue delivers on the main thread later, after the observers above are
            // registered.
            vm.events.postValue(EventWrapper(DisconnectViewModel.DisconnectEvent.ShowLastCgmValue(localTime.format(formatter))))
        }
        handleBackPress {
            vm.events.postValue(EventWrapper(DisconnectViewModel.DisconnectEvent.DisconnectNavigateBack.instance))
        }
    }

    /**
     * DisconnectNavigateBack pops the parent back stack; every other event goes to
     * DisconnectEventHandler together with this fragment.
     */
    private fun handleEvents(event: DisconnectViewModel.DisconnectEvent) {
        if (event is DisconnectViewModel.DisconnectEvent.DisconnectNavigateBack) {
            parentFragmentManager.popBackStack()
        }
        // the rest of the decompiled handleEvents (DisconnectEventHandler): the disconnect dialog, the last connection time
        if (event !is DisconnectViewModel.DisconnectEvent.DisconnectNavigateBack) {
            DisconnectEventHandler(1, this, DisconnectFragment::class.java, "handleEvents", "handleEvents(Ldisconnect/DisconnectViewModel\$DisconnectEvent;)V", 0).invoke(event)
        }
    }

    protected abstract fun setupContent()

    protected abstract fun setupViews()

    abstract fun getStartRange(): Pair<Int, Int>

    abstract fun getEndRange(): Pair<Int, Int>
}

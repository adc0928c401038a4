/*
 * Base fragment for the connect screen: it binds fragment_connect, attaches click listener objects
 * to the toolbar, connect and more-info buttons, and routes InfoViewModel events back to itself.
 * onViewCreated runs setupViews, whose default only calls observeState, then attaches the
 * listeners, then setupContent, then starts observing events and installs the back handler. A back
 * press is posted as an InfoNavigateBack event rather than popping directly, so the pop happens
 * only when that event returns through handleEvents. Subclasses supply observeState,
 * setupListeners and setupContent.
 */
package disconnect

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import app.nav.ClickHandler
import app.navigation.EventObserver
import app.navigation.EventWrapper
import app.nav.FragmentClickListener
import app.navigation.NavigationHelper
import app.ui.common.handleBackPress
import app.ui.datepicker.DatePickerClickListener
import app.viewbindings.FragmentConnectBinding
import com.roche.smartguide.predict.eu.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class ConnectFragment: Fragment(R.layout.fragment_connect) {

    val binding by viewBinding(ConnectBindingFactory)

    /**
     * Fetched from Koin when the fragment is constructed, not lazily.
     */
    private val viewModel: NavigationHelper = get()

    /** The screen's navigation, as the CGMs' connect screens name it. */
    protected val navigator: NavigationHelper get() = viewModel

    /** The info view model (ConnectViewModel is InfoViewModel, registered for these screens); the clicks reach it through its delegate. */
    val viewModelDelegate = viewModel<InfoViewModel>()

    /**
     * Created on first access, which first happens when onViewCreated starts observing the events.
     */
    private val vm: InfoViewModel by viewModelDelegate

    /**
     * Passed to viewBinding to turn the fragment's root view into a FragmentConnectBinding.
     */
    object ConnectBindingFactory : (View) -> FragmentConnectBinding {
        override fun invoke(rootView: View): FragmentConnectBinding {
            return FragmentConnectBinding.bind(rootView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        with(binding) {
            // Each listener receives this fragment and an integer selector; the connect and
            // more-info buttons share selector 6 but use different listener classes.
            toolbarLayout.root.setOnClickListener(DatePickerClickListener(this@ConnectFragment, 5))
            connectButton.setOnClickListener(ClickHandler(this@ConnectFragment, 6))
            moreInfoButton.setOnClickListener(FragmentClickListener(this@ConnectFragment, 6))
        }
        setupContent()

        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed even if the fragment lives on.
        vm.events.observe(viewLifecycleOwner, EventObserver(this::handleEvents))

        handleBackPress {
            vm.events.postValue(EventWrapper(InfoViewModel.InfoEvent.InfoNavigateBack.instance))
        }
    }

    /**
     * InfoNavigateBack pops the parent back stack; every other event is handed to
     * DisconnectEffectHandler together with this fragment.
     */
    private fun handleEvents(uiModel: InfoViewModel.InfoEvent) {
        if (uiModel is InfoViewModel.InfoEvent.InfoNavigateBack) {
            parentFragmentManager.popBackStack()
        }
        // the rest of the decompiled handleEvents (DisconnectEffectHandler): the info page, the connect button
        if (uiModel !is InfoViewModel.InfoEvent.InfoNavigateBack) {
            DisconnectEffectHandler(1, this, ConnectFragment::class.java, "handleEvents", "handleEvents(Ldisconnect/InfoViewModel\$InfoEvent;)V", 0).invoke(uiModel)
        }
    }

    protected abstract fun observeState()

    /**
     * An override that does not call super also drops the observeState call.
     */
    protected open fun setupViews() = observeState()

    /** The connect button's action (InfoDisconnect), each CGM's own. */
    abstract fun setupListeners()

    /**
     * Runs after the click listeners are attached and before the events are observed.
     */
    protected abstract fun setupContent()
}

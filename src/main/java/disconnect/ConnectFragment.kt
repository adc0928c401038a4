package disconnect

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

    protected val binding by viewBinding(ConnectBindingFactory)

    private val viewModel: NavigationHelper = get()

    private val vm: ConnectViewModel by viewModel()

    object ConnectBindingFactory : (View) -> FragmentConnectBinding {
        override fun invoke(rootView: View): FragmentConnectBinding {
            return FragmentConnectBinding.bind(rootView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        with(binding) {
            toolbarLayout.root.setOnClickListener(DatePickerClickListener(this@ConnectFragment, 5))
            connectButton.setOnClickListener(ClickHandler(this@ConnectFragment, 6))
            moreInfoButton.setOnClickListener(FragmentClickListener(this@ConnectFragment, 6))
        }
        setupContent()

        vm.events.observe(viewLifecycleOwner, EventObserver(this::handleEvents))

        handleBackPress {
            vm.events.postValue(EventWrapper(ConnectViewModel.UiModel.InfoNavigateBack))
        }
    }

    private fun handleEvents(uiModel: ConnectViewModel.UiModel) {
        if (uiModel is ConnectViewModel.UiModel.InfoNavigateBack) {
            parentFragmentManager.popBackStack()
        }
    }

    protected abstract fun observeState()

    protected abstract fun setupViews()

    protected abstract fun setupContent()
}

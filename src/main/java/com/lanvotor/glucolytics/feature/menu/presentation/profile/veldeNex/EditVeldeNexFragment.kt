/*
 * Shows the diabetes types in a list, lets the user tick one and saves it through
 * EditVeldeNexViewModel. The view model's events LiveData delivers the ticked list. From it the
 * fragment derives the 1-based selectedType and enables Save. Save launches SaveVeldeNexLambda
 * with that number. Progress returns through uiState, which drives a spinner dialog, an error text
 * or a return to the previous screen. The starting tick comes from the "initial_diabetes_type"
 * argument, applied after both observers are in place.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.profile.veldeNex

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.VeldeNexAdapter
import app.navigation.NavigationHelper
import app.veldenex.ProfileListUpdater
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.roche.smartguide.predict.eu.R
import com.roche.smartguide.predict.eu.databinding.FragmentEditDiabetesTypeBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The diabetes-type editor ("initial_diabetes_type": the type chosen so far). */
class EditVeldeNexFragment : Fragment(R.layout.fragment_edit_diabetes_type) {

    private val binding by viewBinding(FragmentEditDiabetesTypeBinding::bind)
    val viewModel: EditVeldeNexViewModel by viewModel()
    private val navigator: NavigationHelper = get()
    lateinit var loadingDialog: Dialog
    /**
     * The ticked type's 1-based position; 0 means none is ticked, which keeps Save disabled.
     */
    private var selectedType = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Not cancelable, so the user cannot close it while a save runs; only HideLoading or Saved
        // dismisses it.
        loadingDialog = Dialog(requireContext(), R.style.DialogFullscreen).apply {
            setContentView(R.layout.dialog_spinner)
            setCancelable(false)
        }
        val adapter = VeldeNexAdapter(
            requireContext(),
            ProfileListUpdater(2, viewModel, EditVeldeNexViewModel::class.java, "updateProfileList", "updateProfileList(Ljava/util/List;Lapp/adapter/DiabetesData;)V", 0),
        )
        with(binding) {
            toolbarLayout.title.text = getString(R.string.app_veldeNex)
            toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_back)
            toolbarLayout.toolbar.setNavigationOnClickListener { navigator.popBackStack(this@EditVeldeNexFragment) }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            saveButton.setOnClickListener {
                // Runs in the view's lifecycle scope, so the save is cancelled if the view is
                // destroyed; it takes selectedType as it is at the tap.
                viewLifecycleOwner.lifecycleScope.launch(block = SaveVeldeNexLambda(selectedType, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is EditVeldeNexViewModel.Event.ProfileListUpdated -> {
                    // A tap ticks the tapped type only
                    event.types.forEach { it.checked = it == event.selected }
                    // Example: the second type ticked gives index 1, so selectedType is 2; nothing
                    // ticked gives -1 + 1 = 0.
                    selectedType = viewModel.diabetesTypes.indexOfFirst { it.checked } + 1
                    adapter.items = event.types
                    adapter.notifyDataSetChanged()
                    binding.saveButton.isEnabled = selectedType > 0
                }
            }
        }
        // uiState is a SharedFlow without replay, so only states emitted while this collector runs
        // reach the dialog and navigation.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    EditVeldeNexViewModel.UiModel.ShowLoading -> loadingDialog.show()
                    // After an Error the view model also emits HideLoading, which closes the
                    // spinner here.
                    EditVeldeNexViewModel.UiModel.HideLoading -> loadingDialog.dismiss()
                    EditVeldeNexViewModel.UiModel.Saved -> {
                        loadingDialog.dismiss()
                        navigator.popBackStack(this@EditVeldeNexFragment)
                    }
                    is EditVeldeNexViewModel.UiModel.Error -> binding.errorText.visibility = View.VISIBLE
                }
            }
        }
        // A missing argument gives 0, so no type starts ticked.
        viewModel.selectVeldeNex(arguments?.getInt("initial_diabetes_type") ?: 0)
    }
}

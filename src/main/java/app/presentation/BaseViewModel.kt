package app.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.StateSource
import app.services.ServiceLocator
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseViewModel<T : Any, E : Any> : ViewModel(), KoinComponent {

    val state = MutableLiveData<UiResult<T>>()

    /**
     * Posts a loading result to [state] and runs the use case in the view model scope.
     *
     * @param useCase suspendable use case lambda to execute.
     */
    fun executeUseCase(useCase: suspend () -> Unit) {
        state.setValue(LoadingResult())
        viewModelScope.launch(ServiceLocator().getPrimaryService()) {
            ExecuteUseCaseCoroutine(useCase)()
        }
    }

    private val connectivityState: StateSource by inject()

    private val config: ServiceLocator by inject()

    @JvmName("getServiceLocator") // the delegated property's private getter has the JVM name getConfig
    fun getConfig(): ServiceLocator {
        return config
    }
}

/*
 * Static Java entry to Koin's resolveViewModel, taking the parameters as a plain Function0. The
 * private constructor keeps the class from being instantiated.
 */
package vp;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

// R8 alias of org.koin.androidx.viewmodel.GetViewModelKt; a() is resolveViewModel() without a key.
public final class a_2 {
    private a_2() {
    }

    public static <T extends ViewModel> T a(KClass<T> vmClass, ViewModelStore viewModelStore, CreationExtras extras, Qualifier qualifier, Scope scope, Function0<? extends ParametersHolder> parameters) {
        // Because the key is null, Koin picks the stored view model by class and qualifier alone.
        return GetViewModelKt.resolveViewModel(vmClass, viewModelStore, null, extras, qualifier, scope, parameters);
    }
}

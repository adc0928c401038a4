/*
 * Zero-argument action that launches an UploadDataCoroutine for the fragment's view model in that
 * view model's scope. It uses the context from a newly created ServiceLocator and returns Unit
 * without waiting for the coroutine.
 */
package veldenex.async;

import app.services.ServiceLocator;

import com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex.VeldeNexFragment;
import com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex.VeldeNexViewModel;

import coroutines.CoroutineBuildersKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import v4.FragmentBindingUtils;

public final class ReloadDataAction extends Lambda<Unit> implements ql.a_2<Unit> {
    public final VeldeNexFragment fragment;

    public ReloadDataAction(VeldeNexFragment veldeNexFragment) {
        super(0);
        this.fragment = veldeNexFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        KProperty<Object>[] delegatedProperties = VeldeNexFragment.bindingDelegates;
        VeldeNexViewModel veldeNexViewModel = this.fragment.getViewModel();
        // getClass throws NullPointerException if getViewModel returned null, so a missing view
        // model fails before anything is launched.
        veldeNexViewModel.getClass();
        ServiceLocator serviceLocator = new ServiceLocator();
        CoroutineContext primaryService = serviceLocator.getPrimaryService();
        CoroutineBuildersKt.launch(FragmentBindingUtils.viewModelScope(veldeNexViewModel), primaryService, new UploadDataCoroutine(veldeNexViewModel, null), 2);
        return Unit.INSTANCE;
    }
}

/*
 * A Koin view-model definition that creates a ContactViewModel from the BloodSugarRepository found
 * in the calling scope. invoke first rejects null scope or parameter arguments, then builds a new
 * view model on each call.
 */
package app.di.modules;

import bloodsugar.BloodSugarRepository;

import com.lanvotor.glucolytics.feature.menu.presentation.contact.ContactViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContactViewModelModule extends Lambda<ContactViewModel> implements Function2<Scope, ParametersHolder, ContactViewModel> {
    public static final ContactViewModelModule INSTANCE = new ContactViewModelModule(2);

    public ContactViewModelModule(int arity) {
        super(arity);
    }

    @Override
    public final ContactViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        // checkNotNullParameter throws if a caller passes null, and the exception names the
        // parameter.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ContactViewModel((BloodSugarRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(BloodSugarRepository.class), null, null));
    }
}

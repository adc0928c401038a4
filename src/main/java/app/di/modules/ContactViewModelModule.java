package app.di.modules;

import app.bloodsugar.BloodSugarRepository;

import com.lanvotor.glucolytics.feature.menu.presentation.contact.ContactViewModel;

import gq.a_2;

import jq.b_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContactViewModelModule extends Lambda implements Function2<b_2, a_2, ContactViewModel> {
    public static final ContactViewModelModule INSTANCE = new ContactViewModelModule(2);

    public ContactViewModelModule(int arity) {
        super(arity);
    }

    @Override
    public final ContactViewModel invoke(b_2 $this$viewModel, a_2 it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ContactViewModel((BloodSugarRepository) $this$viewModel.a(null, Reflection.getOrCreateKotlinClass(BloodSugarRepository.class), null));
    }
}

/*
 * Coroutine body that looks up the current user's CountryData. It reads the FHIR id from the view
 * model's profile holder, finds the stored user info for it through the ConfigSource, and passes
 * that record's country code with the given Resources to countryDataUseCase.getCountryData. The
 * result is not returned but written into the shared ObjectRef, so the code holding that ref reads
 * it once the body has run. The whole lookup runs in one step with no suspension point.
 */
package app.contactus;

import android.content.res.Resources;

import ao.o_2;

import com.lanvotor.glucolytics.feature.menu.domain.contact.CountryData;

import config.ConfigSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.user.UserInfoEntity;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.menu.presentation.contact.ContactUsViewModel$onViewCreated$1$1", f = "ContactUsViewModel.kt", l = {}, m = "invokeSuspend")
public final class CountryDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CountryLookupViewModel viewModel;

    public final ObjectRef<CountryData> countryRef;

    public final Resources resources;

    public CountryDataLoader(CountryLookupViewModel countryLookupViewModel, ObjectRef<CountryData> objectRef, Resources resources, Continuation<? super CountryDataLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = countryLookupViewModel;
        this.countryRef = objectRef;
        this.resources = resources;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each create builds a new instance over the same view model, ref and resources, so every
        // run writes into the one shared ref.
        return (Continuation) new CountryDataLoader(this.viewModel, this.countryRef, this.resources, (Continuation<? super CountryDataLoader>) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountryDataLoader) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        CountryLookupViewModel countryLookupViewModel = this.viewModel;
        ConfigSource configSource = countryLookupViewModel.countryCodeRepository;
        String fhirId = countryLookupViewModel.fhirIdProvider.profile.getFhirId();
        // A missing FHIR id is still looked up, as the empty string.
        if (fhirId == null) {
            fhirId = "";
        }
        UserInfoEntity userInfo = configSource.findUserInfo(fhirId);
        String countryCode = userInfo != null ? userInfo.countryCode : null;
        // With no user info, or a record without a country code, getCountryData is asked for the
        // empty code.
        if (countryCode == null) {
            countryCode = "";
        }
        this.countryRef.element = countryLookupViewModel.countryDataUseCase.getCountryData(this.resources, countryCode);
        return Unit.INSTANCE;
    }
}

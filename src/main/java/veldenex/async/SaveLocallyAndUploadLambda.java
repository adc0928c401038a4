/*
 * Coroutine body that saves a user profile entity built from the view model's id and the chosen
 * entry, then sets two values on the holder's local user profile data source. The entry's
 * textResource is converted to an integer type through typeForTextResource. The notification
 * settings take their last flag from authStore. The entity is saved before setHigh and setMaximum
 * are each called with 1, all in one pass with no suspension.
 */
package veldenex.async;

import app.adapter.DiabetesData;

import com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex.VeldeNexViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import results.CoroutineUtils;

import usecases.UseCaseWrapper;

import app.settings3.NotificationSettingsData;
import app.settings3.UserProfileEntity;

import v4.FragmentBindingUtils;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex.VeldeNexViewModel$saveLocallyAndUpload$$inlined$launch$1", f = "VeldeNexViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveLocallyAndUploadLambda extends SuspendLambda implements Function2 {
    public Object scope;
    public final VeldeNexViewModel viewModel;
    public final DiabetesData profile;

    public SaveLocallyAndUploadLambda(Continuation continuation, VeldeNexViewModel veldeNexViewModel, DiabetesData diabetesData) {
        super(2, continuation);
        this.viewModel = veldeNexViewModel;
        this.profile = diabetesData;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SaveLocallyAndUploadLambda saveLocallyAndUploadLambda = new SaveLocallyAndUploadLambda(continuation, this.viewModel, this.profile);
        saveLocallyAndUploadLambda.scope = obj;
        return (Continuation<Unit>) (Continuation) saveLocallyAndUploadLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveLocallyAndUploadLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        VeldeNexViewModel veldeNexViewModel = this.viewModel;
        UseCaseWrapper useCaseWrapper = veldeNexViewModel.holder.saveUserProfileUseCase;
        // fhirId is read when the body runs, not at construction, and cast to String. A null value
        // passes the cast and goes into the entity as null.
        String fhirId = (String) veldeNexViewModel.fhirId.getValue();
        int veldeNex = FragmentBindingUtils.typeForTextResource(this.profile.textResource);
        // Of the nine settings arguments, the first is true and the last comes from
        // authStore.isEnabled(); the remaining seven are false or null.
        NotificationSettingsData notificationSettingsData = new NotificationSettingsData(true, false, null, false, false, null, false, null, veldeNexViewModel.authStore.isEnabled());
        // The save runs before the two local values below are written, so if save throws, setHigh
        // and setMaximum are not called.
        useCaseWrapper.dataSource.save(new UserProfileEntity(fhirId, new Integer(veldeNex), null, null, null, null, null, null, null, null, notificationSettingsData));
        VeldeNexUseCaseData veldeNexUseCaseData = veldeNexViewModel.holder;
        veldeNexUseCaseData.localUserProfileDataSource.setHigh(1);
        veldeNexUseCaseData.localUserProfileDataSource.setMaximum(1);
        return Unit.INSTANCE;
    }
}

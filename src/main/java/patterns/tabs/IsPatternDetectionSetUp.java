/*
 * Two-argument suspend lambda, started with a coroutine scope, that reports whether pattern
 * detection setup is complete for the view model's current fhir id. It loads the local user
 * profile for that id and returns the patternsSetupComplete flag from its notification settings.
 * It returns false when the profile or its settings are missing.
 */
package patterns.tabs;

import app.coroutines.CoroutineUtils;
import app.functions.BinaryFunction;

import app.settings3.NotificationSettingsData;
import app.settings3.UserProfileEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body has no suspension point, so each run finishes in a single pass of invokeSuspend.
 */
@DebugMetadata(c = "com.lanvotor.glucolytics.feature.patterns.presentation.tabs.PatternsTabViewModel$checkPatternDetectionSetup$1$isPatternDetectionSetUp$1", f = "PatternsTabViewModel.kt", l = {}, m = "invokeSuspend")
public final class IsPatternDetectionSetUp extends SuspendLambda implements BinaryFunction {
    public final PatternsTabViewModel viewModel;

    public IsPatternDetectionSetUp(PatternsTabViewModel patternsTabViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = patternsTabViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each start gets a fresh instance bound to the same view model, so no instance carries
        // state from one run into the next.
        return new IsPatternDetectionSetUp(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws; beyond that it is not
        // used.
        return ((IsPatternDetectionSetUp) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        UserProfileEntity userProfileEntity;
        NotificationSettingsData notificationSettingsData;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        PatternsTabViewModel patternsTabViewModel = this.viewModel;
        // Uses the fhirId value current at the time of the run; a null value is passed on as null.
        userProfileEntity = patternsTabViewModel.useCases.getLocalUserProfileUseCase.getUserProfile((String) patternsTabViewModel.fhirId.getValue());
        boolean patternsSetupComplete = false;
        if (userProfileEntity != null) {
            notificationSettingsData = userProfileEntity.notificationSettings;
            if (notificationSettingsData != null) {
                patternsSetupComplete = notificationSettingsData.patternsSetupComplete;
            }
        }
        return Boolean.valueOf(patternsSetupComplete);
    }
}

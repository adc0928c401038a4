/*
 * Koin factory lambda that assembles a VeldeNexUseCaseData from eight dependencies resolved out of
 * the calling Scope. Each dependency is looked up by class alone, with no qualifier and no
 * parameters, and the results go to the constructor in the order they are fetched.
 * OnboardingModuleKt uses the shared INSTANCE as the producer for its VeldeNexUseCaseData
 * definition, and VeldeNexViewModelFactory is the one that requests that type.
 */
package onboarding.di;

import app.functions.BinaryFunction;
import app.onboarding2.OnboardingStateStore;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import app.store.ThresholdStore;

import veldenex.async.VeldeNexUseCaseData;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;
import kotlininternal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import config.AccountIdUseCase;
import config.ConfigReader;
import usecases.RemoteUserProfileSaver;
import usecases.UseCaseWrapper;

public final
class DayDetailUseCasesFactory extends Lambda implements BinaryFunction {
    /**
     * Single shared instance; arity 2 matches the scope and parameters arguments of invoke.
     */
    public static final
    DayDetailUseCasesFactory INSTANCE = new DayDetailUseCasesFactory(2);



    public DayDetailUseCasesFactory(int arity) {
        super(arity);
    }
    @Override // app.functions.BinaryFunction
    public final Object invoke(Object v, Object v1) {
        Scope factory = (Scope) v;
        ParametersHolder it = (ParametersHolder) v1;
        Intrinsics.f(factory, "$this$factory");
        Intrinsics.f(it, "it");
        Object obj = factory.get(Reflection.a.b(ProfileHolder.class), null, null);
        ProfileHolder addGhostRecordListener = (ProfileHolder) obj;
        Object obj2 = factory.get(Reflection.a.b(ItemHolder.class), null, null);
        ItemHolder updateOrCreateGhostRecord = (ItemHolder) obj2;
        Object obj3 = factory.get(Reflection.a.b(AccountIdUseCase.class), null, null);
        AccountIdUseCase reportSummaryDataStore = (AccountIdUseCase) obj3;
        Object obj4 = factory.get(Reflection.a.b(ConfigReader.class), null, null);
        ConfigReader reportSummaryConfigurationRepository = (ConfigReader) obj4;
        // UseCaseWrapper is the type TransactionsUseCaseFactory produces, so resolving it here
        // also runs that factory's own three lookups.
        Object obj5 = factory.get(Reflection.a.b(UseCaseWrapper.class), null, null);
        UseCaseWrapper burstDataStore = (UseCaseWrapper) obj5;
        Object obj6 = factory.get(Reflection.a.b(RemoteUserProfileSaver.class), null, null);
        RemoteUserProfileSaver ghostProfileDataStore = (RemoteUserProfileSaver) obj6;
        Object obj7 = factory.get(Reflection.a.b(OnboardingStateStore.class), null, null);
        OnboardingStateStore onboardingPreferenceRepo = (OnboardingStateStore) obj7;
        Object obj8 = factory.get(Reflection.a.b(ThresholdStore.class), null, null);
        ThresholdStore beepPreferencesRepository = (ThresholdStore) obj8;
        // The local names do not describe the types they hold, so go by each cast's type when
        // adding, removing or reordering these constructor arguments.
        return new VeldeNexUseCaseData(addGhostRecordListener, updateOrCreateGhostRecord, reportSummaryDataStore, reportSummaryConfigurationRepository, burstDataStore, ghostProfileDataStore, onboardingPreferenceRepo, beepPreferencesRepository);
    }
}

/*
 * Defines the onboarding Koin module. onboardingModule is built once, when the class initialises,
 * by handing OnboardingModuleDefinition to ModuleDefinitions.e. When that lambda is invoked with
 * the Module, it creates eight BeanDefinitions, each pairing a produced type with the matching
 * factory lambda from this package, and passes each one with the module to r_2.d. All eight share
 * the Qualifiers.c scope qualifier, Kind.Factory and an empty secondary-type list, so only the
 * class key and the producer differ.
 */
package onboarding.di;

import androidx.activity.r_2;

import app.functions.UnaryFunction;

import com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex.VeldeNexViewModel;
import com.lanvotor.glucolytics.feature.onboarding.presentation.finish.FinishViewModel;
import com.lanvotor.glucolytics.feature.onboarding.presentation.pushnotif.PushNotificationViewModel;
import com.lanvotor.glucolytics.feature.onboarding.presentation.welcome.WelcomeViewModel;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import veldenex.async.VeldeNexUseCaseData;

import dsl.ModuleDefinitions;

import kotlin.Unit;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;
import kotlininternal.Reflection;

import org.koin.core.module.Module;

import notificationusecases.PushNotificationUseCase;
import notificationusecases.WelcomeNotificationUseCase;

import org.koin.core.qualifier.StringQualifier;

import registry.Qualifiers;

import usecases.UseCaseWrapper;

public final class OnboardingModuleKt {

/**
 * Static field, so the module object exists as soon as OnboardingModuleKt is loaded and is the
 * same object on every read.
 */
public static final
Module onboardingModule = ModuleDefinitions.e(OnboardingModuleDefinition.INSTANCE);

public static final
class OnboardingModuleDefinition extends Lambda implements UnaryFunction {
	public static final
    OnboardingModuleDefinition INSTANCE = new OnboardingModuleDefinition(1);

    

	public OnboardingModuleDefinition(int arity) {
		super(arity);
	}
	@Override // app.functions.UnaryFunction
	public final Object invoke(Object v) {
		Module $this$module = (Module) v;
		Intrinsics.f($this$module, "$this$module");

		TransactionsUseCaseFactory transactionsUseCaseFactory = TransactionsUseCaseFactory.INSTANCE;
		// One scope qualifier and one Kind are reused for all eight definitions below; changing
		// either here changes every definition.
		StringQualifier qualifier = Qualifiers.c;
		Kind kind = Kind.Factory;
		// In Koin's BeanDefinition the first argument is the scope qualifier and the third, null
		// here, is the definition's own qualifier. That leaves these types unqualified, which is
		// why the factories look them up with a null qualifier. Kind.Factory makes Koin run the
		// producer on every request instead of caching one instance.
		BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, Reflection.a.b(UseCaseWrapper.class), null, transactionsUseCaseFactory, kind, kotlin.collections.CollectionsKt.emptyList());

        r_2.d(beanDefinition, $this$module);

		// The producer for this definition looks up UseCaseWrapper from the definition above, and
		// VeldeNexViewModelFactory looks up this type.
		DayDetailUseCasesFactory veldeNexUseCaseDataFactory = DayDetailUseCasesFactory.INSTANCE;
		BeanDefinition beanDefinition5 = new BeanDefinition<>(qualifier, Reflection.a.b(VeldeNexUseCaseData.class), null, veldeNexUseCaseDataFactory, kind, kotlin.collections.CollectionsKt.emptyList());

        r_2.d(beanDefinition5, $this$module);

		// The welcome and push notification use cases are each built around a
		// NotificationPermission. WelcomeViewModelFactory requests the welcome one and
		// PushNotifViewModelFactory the push one.
		CoreServiceFactory coreServiceFactory = CoreServiceFactory.INSTANCE;
		BeanDefinition beanDefinition7 = new BeanDefinition<>(qualifier, Reflection.a.b(WelcomeNotificationUseCase.class), null, coreServiceFactory, kind, kotlin.collections.CollectionsKt.emptyList());

        r_2.d(beanDefinition7, $this$module);

		SecondaryServiceFactory secondaryServiceFactory = SecondaryServiceFactory.INSTANCE;
		BeanDefinition beanDefinition9 = new BeanDefinition<>(qualifier, Reflection.a.b(PushNotificationUseCase.class), null, secondaryServiceFactory, kind, kotlin.collections.CollectionsKt.emptyList());

        r_2.d(beanDefinition9, $this$module);

		WelcomeViewModelFactory welcomeViewModelFactory = WelcomeViewModelFactory.INSTANCE;
		BeanDefinition beanDefinition10 = new BeanDefinition<>(qualifier, Reflection.a.b(WelcomeViewModel.class), null, welcomeViewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList());

        r_2.d(beanDefinition10, $this$module);

		VeldeNexViewModelFactory veldeNexViewModelFactory = VeldeNexViewModelFactory.INSTANCE;
		BeanDefinition beanDefinition12 = new BeanDefinition<>(qualifier, Reflection.a.b(VeldeNexViewModel.class), null, veldeNexViewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList());

        r_2.d(beanDefinition12, $this$module);

		FinishViewModelFactory finishViewModelFactory = FinishViewModelFactory.INSTANCE;
		BeanDefinition beanDefinition14 = new BeanDefinition<>(qualifier, Reflection.a.b(FinishViewModel.class), null, finishViewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList());

        r_2.d(beanDefinition14, $this$module);

		PushNotifViewModelFactory pushNotifViewModelFactory = PushNotifViewModelFactory.INSTANCE;
		BeanDefinition beanDefinition16 = new BeanDefinition<>(qualifier, Reflection.a.b(PushNotificationViewModel.class), null, pushNotifViewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList());

        r_2.d(beanDefinition16, $this$module);

		// Returns Unit because the definition lambda matters only for what it does to the module.
		return Unit.INSTANCE;
	}
}
}

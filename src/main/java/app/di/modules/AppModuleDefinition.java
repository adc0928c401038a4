/*
 * Builds the body of appModule. Given the Module receiver, it creates one Koin BeanDefinition per
 * bound type, pairing each type with the shared instance of a factory class from this package, and
 * hands it to the module. All definitions use Kind.Factory, no name qualifier and no secondary
 * types, so every resolution runs the factory again and yields a new object. Several bindings feed
 * one another: PrivacySettingsUseCaseHolder, from HomeViewModelFactory, pulls
 * ConsentRepositoryHolder and ConsentUseCaseHolder, which ExerciseFactory and ExerciseListFactory
 * build from the ConsentApi and PutConsentsApi bound here. Koin looks definitions up only when an
 * instance is requested, so the registration order does not have to follow dependency order.
 */
package app.di.modules;

import androidx.activity.r_2;
import app.consent.api.ConsentApi;
import app.consent.api.PutConsentsApi;
import app.contactus.CountryLookupViewModel;
import app.veldenex.EditVeldeNexUseCaseData;
import app.holder2.ConfigHolder;
import app.logout2.LogoutViewModel;
import app.network.api.ContactRepository;
import app.notification.NotificationSettingsProviderHolder;
import app.notification.NotificationUseCaseHolder;
import app.privacy.callbacks.PrivacySettingsUseCaseHolder;
import app.profile.local.EditProfileLocalDataHandler;
import app.profile.local.EditProfileRepository;
import app.repository.PeriodFetcher;
import bloodsugar.BloodSugarRepository;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import com.lanvotor.glucolytics.feature.menu.presentation.MenuViewModel;
import com.lanvotor.glucolytics.feature.menu.presentation.contact.ContactViewModel;
import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsViewModel;
import com.lanvotor.glucolytics.feature.menu.presentation.productinfo.ProductInfoViewModel;
import com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileViewModel;
import com.lanvotor.glucolytics.feature.menu.presentation.profile.veldeNex.EditVeldeNexViewModel;
import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel;
import consent2.ConsentRepositoryHolder;
import consent2.ConsentUseCaseHolder;
import contact.ContactListUseCase;
import contact.ContactUseCase;
import kotlin.Unit;
import org.koin.core.module.Module;
import logout.handler.LogoutHandler;
import logout.handler.LogoutHandlerData;
import logout.handler.LogoutUseCaseHolderData;
import notifications.NotificationUseCase;
import app.functions.Function1;
import reminder.DefaultReminderTime;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

// Declares the menu feature's view models and their dependencies as factory definitions.
public final class AppModuleDefinition extends Lambda implements Function1 {

   /**
    * Single shared instance that AppModulesKt passes to ModuleDsl.module; the arity 1 matches the
    * one Module receiver.
    */
   public static final AppModuleDefinition INSTANCE = new AppModuleDefinition(1);

   public AppModuleDefinition(int arity) {
      super(arity);
   }

   /**
    * Receives the Module being built, cast from Object so that a non-Module argument throws
    * ClassCastException. It registers every definition and returns Unit, since the module is
    * changed in place rather than returned.
    */
   @Override
   public final Object invoke(Object receiver) {
      Module module = (Module)receiver;
      Intrinsics.f(module, "$this$module");
      // Each factory is read once into a local as its shared INSTANCE, so one object serves every
      // resolution of its bound type.
      MenuViewModelFactory menuViewModelFactory = MenuViewModelFactory.INSTANCE;
      AccountViewModelFactory accountViewModelFactory = AccountViewModelFactory.INSTANCE;
      ProfileViewModelFactory profileViewModelFactory = ProfileViewModelFactory.INSTANCE;
      VeldeNexViewModelModule veldeNexViewModelModule = VeldeNexViewModelModule.INSTANCE;
      PrivacyViewModelModule privacyViewModelModule = PrivacyViewModelModule.INSTANCE;
      // Match each factory to its type by the BeanDefinition that uses it, not by its name. For
      // example, PairingViewModelModule builds CountryLookupViewModel and PairingFactoryModule
      // builds LogoutHandler.
      PairingViewModelModule pairingViewModelModule = PairingViewModelModule.INSTANCE;
      ContactViewModelModule contactViewModelModule = ContactViewModelModule.INSTANCE;
      NotificationViewModelModule notificationViewModelModule = NotificationViewModelModule.INSTANCE;
      ProductInfoViewModelModule productInfoViewModelModule = ProductInfoViewModelModule.INSTANCE;
      // CgmDataFactoryModule, PairingFactoryModule, TimestampPatternsFactoryModule and
      // BraneViaFactoryModule feed LogoutHandlerData, LogoutHandler, LogoutUseCaseHolderData and
      // EditVeldeNexUseCaseData. The first and third of these types are what
      // AccountViewModelFactory resolves for LogoutViewModel.
      CgmDataFactoryModule cgmDataFactoryModule = CgmDataFactoryModule.INSTANCE;
      PairingFactoryModule pairingFactoryModule = PairingFactoryModule.INSTANCE;
      TimestampPatternsFactoryModule timestampPatternsFactoryModule = TimestampPatternsFactoryModule.INSTANCE;
      BraneViaFactoryModule braneViaFactoryModule = BraneViaFactoryModule.INSTANCE;
      GlucoseHistoryFactoryModule glucoseHistoryFactoryModule = GlucoseHistoryFactoryModule.INSTANCE;
      SettingsFactoryModule settingsFactoryModule = SettingsFactoryModule.INSTANCE;
      // These go to NotificationSettingsProviderHolder, app.consent.api.ConsentApi,
      // ContactRepository, PutConsentsApi and app.network.api.ConsentApi, in that order of the
      // locals.
      ItemRepositoryFactory itemRepositoryFactory = ItemRepositoryFactory.INSTANCE;
      DietPlanFactory dietPlanFactory = DietPlanFactory.INSTANCE;
      SettingsFactory settingsFactory = SettingsFactory.INSTANCE;
      DietPlanRepositoryFactory dietPlanRepositoryFactory = DietPlanRepositoryFactory.INSTANCE;
      ReminderFactory reminderFactory = ReminderFactory.INSTANCE;
      ExerciseFactory exerciseFactory = ExerciseFactory.INSTANCE;
      ContactFactory contactFactory = ContactFactory.INSTANCE;
      ExerciseListFactory exerciseListFactory = ExerciseListFactory.INSTANCE;
      ContactListFactory contactListFactory = ContactListFactory.INSTANCE;
      // HomeViewModelFactory produces PrivacySettingsUseCaseHolder; the view models themselves
      // come from MenuViewModelFactory, AccountViewModelFactory, ProfileViewModelFactory and the
      // ViewModelModule locals above.
      HomeViewModelFactory homeViewModelFactory = HomeViewModelFactory.INSTANCE;
      NotificationFactory notificationFactory = NotificationFactory.INSTANCE;
      ProfileSettingsFactory profileSettingsFactory = ProfileSettingsFactory.INSTANCE;
      ProfileEditFactory profileEditFactory = ProfileEditFactory.INSTANCE;
      /* left out: app.holder2.MultiValueHolder, which MealFactory builds, is R8's merge of library internals (Dagger providers, WorkManager's database); no caller resolves it.
      MealFactory mealFactory = MealFactory.INSTANCE;
      */
      BloodSugarFactory bloodSugarFactory = BloodSugarFactory.INSTANCE;
      ChartFactory chartFactory = ChartFactory.INSTANCE;
      MealListFactory mealListFactory = MealListFactory.INSTANCE;
      // Passed as the scope qualifier of every definition, so all of them belong to the same
      // scope.
      org.koin.core.qualifier.StringQualifier rootQualifier = iq.b_2.c;
      // Kind.Factory for every definition means Koin creates a new instance on each get instead of
      // caching one. For example, two requests for ContactUseCase give two objects, each with its
      // own ContactRepository from SettingsFactory.
      Kind kind = Kind.Factory;
      ReflectionFactory reflection = Reflection.factory;
      // Each BeanDefinition takes the scope qualifier, the bound type, null for no name qualifier,
      // the factory lambda, the kind and an empty list of secondary types. With that list empty,
      // the object is found only by its exact bound type: a SettingsRepositoryImpl from
      // SettingsFactory is reachable as ContactRepository, not as SettingsRepositoryImpl.
      BeanDefinition menuViewModelDefinition = new BeanDefinition(rootQualifier, reflection.b(MenuViewModel.class), null, menuViewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(menuViewModelDefinition, module);
      BeanDefinition logoutViewModelDefinition = new BeanDefinition(rootQualifier, reflection.b(LogoutViewModel.class), null, accountViewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(logoutViewModelDefinition, module);
      BeanDefinition editProfileViewModelDefinition = new BeanDefinition(rootQualifier, reflection.b(EditProfileViewModel.class), null, profileViewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(editProfileViewModelDefinition, module);
      BeanDefinition editVeldeNexViewModelDefinition = new BeanDefinition(rootQualifier, reflection.b(EditVeldeNexViewModel.class), null, veldeNexViewModelModule, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(editVeldeNexViewModelDefinition, module);
      BeanDefinition privacySettingsViewModelDefinition = new BeanDefinition(rootQualifier, reflection.b(PrivacySettingsViewModel.class), null, privacyViewModelModule, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(privacySettingsViewModelDefinition, module);
      BeanDefinition countryLookupViewModelDefinition = new BeanDefinition(rootQualifier, reflection.b(CountryLookupViewModel.class), null, pairingViewModelModule, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(countryLookupViewModelDefinition, module);
      BeanDefinition contactViewModelDefinition = new BeanDefinition(rootQualifier, reflection.b(ContactViewModel.class), null, contactViewModelModule, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(contactViewModelDefinition, module);
      BeanDefinition notificationSettingsViewModelDefinition = new BeanDefinition(rootQualifier, reflection.b(NotificationSettingsViewModel.class), null, notificationViewModelModule, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(notificationSettingsViewModelDefinition, module);
      BeanDefinition productInfoViewModelDefinition = new BeanDefinition(rootQualifier, reflection.b(ProductInfoViewModel.class), null, productInfoViewModelModule, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(productInfoViewModelDefinition, module);
      // AccountViewModelFactory resolves LogoutHandlerData and LogoutUseCaseHolderData, so
      // removing either definition makes LogoutViewModel creation fail when it is requested.
      BeanDefinition logoutHandlerDataDefinition = new BeanDefinition(rootQualifier, reflection.b(LogoutHandlerData.class), null, cgmDataFactoryModule, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(logoutHandlerDataDefinition, module);
      BeanDefinition logoutHandlerDefinition = new BeanDefinition(rootQualifier, reflection.b(LogoutHandler.class), null, pairingFactoryModule, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(logoutHandlerDefinition, module);
      BeanDefinition logoutUseCaseHolderDataDefinition = new BeanDefinition(rootQualifier, reflection.b(LogoutUseCaseHolderData.class), null, timestampPatternsFactoryModule, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(logoutUseCaseHolderDataDefinition, module);
      BeanDefinition editVeldeNexUseCaseDataDefinition = new BeanDefinition(rootQualifier, reflection.b(EditVeldeNexUseCaseData.class), null, braneViaFactoryModule, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(editVeldeNexUseCaseDataDefinition, module);
      BeanDefinition defaultReminderTimeDefinition = new BeanDefinition(rootQualifier, reflection.b(DefaultReminderTime.class), null, glucoseHistoryFactoryModule, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(defaultReminderTimeDefinition, module);
      BeanDefinition notificationUseCaseHolderDefinition = new BeanDefinition(rootQualifier, reflection.b(NotificationUseCaseHolder.class), null, settingsFactoryModule, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(notificationUseCaseHolderDefinition, module);
      BeanDefinition notificationSettingsProviderHolderDefinition = new BeanDefinition(rootQualifier, reflection.b(NotificationSettingsProviderHolder.class), null, itemRepositoryFactory, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(notificationSettingsProviderHolderDefinition, module);
      // Two distinct ConsentApi types are bound: app.consent.api.ConsentApi through
      // DietPlanFactory here, and app.network.api.ConsentApi through ReminderFactory below.
      // ExerciseFactory asks for the first and ContactListFactory for the second, so the import in
      // each file decides which binding it gets.
      BeanDefinition consentApiDefinition = new BeanDefinition(rootQualifier, reflection.b(ConsentApi.class), null, dietPlanFactory, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(consentApiDefinition, module);
      BeanDefinition contactRepositoryDefinition = new BeanDefinition(rootQualifier, reflection.b(ContactRepository.class), null, settingsFactory, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(contactRepositoryDefinition, module);
      BeanDefinition putConsentsApiDefinition = new BeanDefinition(rootQualifier, reflection.b(PutConsentsApi.class), null, dietPlanRepositoryFactory, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(putConsentsApiDefinition, module);
      BeanDefinition networkConsentApiDefinition = new BeanDefinition(rootQualifier, reflection.b(app.network.api.ConsentApi.class), null, reminderFactory, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(networkConsentApiDefinition, module);
      BeanDefinition consentRepositoryHolderDefinition = new BeanDefinition(rootQualifier, reflection.b(ConsentRepositoryHolder.class), null, exerciseFactory, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(consentRepositoryHolderDefinition, module);
      BeanDefinition contactUseCaseDefinition = new BeanDefinition(rootQualifier, reflection.b(ContactUseCase.class), null, contactFactory, kind, kotlin.collections.CollectionsKt.emptyList());
      // This one entry does not go through r_2.d like the others. It is wrapped in a
      // FactoryInstanceFactory and indexed under its primary type with Module.indexPrimaryType.
      // Keeping the wrapper a FactoryInstanceFactory keeps ContactUseCase a fresh instance per
      // request, like its neighbours.
      module.indexPrimaryType(new org.koin.core.instance.FactoryInstanceFactory<>(contactUseCaseDefinition));
      BeanDefinition consentUseCaseHolderDefinition = new BeanDefinition(rootQualifier, reflection.b(ConsentUseCaseHolder.class), null, exerciseListFactory, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(consentUseCaseHolderDefinition, module);
      BeanDefinition contactListUseCaseDefinition = new BeanDefinition(rootQualifier, reflection.b(ContactListUseCase.class), null, contactListFactory, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(contactListUseCaseDefinition, module);
      // PrivacySettingsUseCaseHolder depends on ConsentRepositoryHolder and ConsentUseCaseHolder,
      // bound just above. Resolution happens at request time, so it works whatever the order of
      // these lines.
      BeanDefinition privacySettingsUseCaseHolderDefinition = new BeanDefinition(rootQualifier, reflection.b(PrivacySettingsUseCaseHolder.class), null, homeViewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(privacySettingsUseCaseHolderDefinition, module);
      BeanDefinition notificationUseCaseDefinition = new BeanDefinition(rootQualifier, reflection.b(NotificationUseCase.class), null, notificationFactory, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(notificationUseCaseDefinition, module);
      // EditProfileLocalDataHandler needs the NotificationUseCase bound just above, and
      // ProfileViewModelFactory needs both this handler and EditProfileRepository below.
      BeanDefinition editProfileLocalDataHandlerDefinition = new BeanDefinition(rootQualifier, reflection.b(EditProfileLocalDataHandler.class), null, profileSettingsFactory, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(editProfileLocalDataHandlerDefinition, module);
      BeanDefinition editProfileRepositoryDefinition = new BeanDefinition(rootQualifier, reflection.b(EditProfileRepository.class), null, profileEditFactory, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(editProfileRepositoryDefinition, module);
      /* left out: see MealFactory above.
      BeanDefinition multiValueHolderDefinition = new BeanDefinition(rootQualifier, reflection.b(MultiValueHolder.class), null, mealFactory, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(multiValueHolderDefinition, module);
      */
      BeanDefinition bloodSugarRepositoryDefinition = new BeanDefinition(rootQualifier, reflection.b(BloodSugarRepository.class), null, bloodSugarFactory, kind, kotlin.collections.CollectionsKt.emptyList());
      // BloodSugarFactory resolves nothing from the scope, so this binding cannot fail for a
      // missing dependency.
      r_2.d(bloodSugarRepositoryDefinition, module);
      // ChartFactory produces PeriodFetcher, and the next binding builds ConfigHolder from that
      // PeriodFetcher through MealListFactory. Each ConfigHolder request therefore also creates a
      // new PeriodFetcher, with new lookups of RemotePatternSource and AnalyticsTracker.
      BeanDefinition periodFetcherDefinition = new BeanDefinition(rootQualifier, reflection.b(PeriodFetcher.class), null, chartFactory, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(periodFetcherDefinition, module);
      BeanDefinition configHolderDefinition = new BeanDefinition(rootQualifier, reflection.b(ConfigHolder.class), null, mealListFactory, kind, kotlin.collections.CollectionsKt.emptyList());
      r_2.d(configHolderDefinition, module);
      // All the work is the side effect on module; Unit is returned to satisfy the Object result
      // of the function type.
      return Unit.INSTANCE;
   }
}

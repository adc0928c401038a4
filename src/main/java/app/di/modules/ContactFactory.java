/*
 * Makes a ContactUseCase around the ContactRepository in the scope. AppModuleDefinition binds that
 * repository to SettingsFactory, so each use case gets a new SettingsRepositoryImpl.
 */
package app.di.modules;

import app.network.api.ContactRepository;
import contact.ContactUseCase;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class ContactFactory extends Lambda implements Function2 {
   public static final ContactFactory INSTANCE = new ContactFactory(2);

   public final ContactUseCase invoke(Scope scope, org.koin.core.parameter.ParametersHolder params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      // Resolved on each call with no qualifier or parameters; a missing ContactRepository
      // definition makes Koin throw here.
      ContactRepository contactRepository = (ContactRepository)scope.get(Reflection.factory.b(ContactRepository.class), null, null);
      return new ContactUseCase(contactRepository);
   }

   public ContactFactory(int arity) {
      super(arity);
   }

   /**
    * Bridge from the untyped Function2 call to the typed invoke; wrong argument types fail the
    * casts.
    */
   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder)parameters;
      return this.invoke(scope, params);
   }
}

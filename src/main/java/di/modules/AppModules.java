/*
 * Collects 28 Koin Module objects into the static modules list when the class is initialised. Each
 * array slot takes a module field from another class, and the filled array is handed to i_2.Y,
 * whose result is stored as the list. The slot order is the order the modules appear in the list.
 */
package di.modules;

import app.di4.CgmModules;
import di.modules.core.CoreModule;
import datastore.DataStoreModule;
import app.di.DevicesModuleKt;
import dn.i_2;
import app.di8.AppModule;
import app.di.prediction.PredictionModule;
import org.koin.core.module.Module;
import app.di.prediction.GlucoseModule;
import app.di2.AppModuleKt;
import modules.BaseModule;
import modules.DefaultProvidersModule;
import modules.GlucoseStateerModule;
import modules.InitCgmStateerModule;
import modules.PatternsUseCaseModule;
import modules.SettingsUseCaseModule;
import app.di7.ModuleDefinitions;
import modules.StrongLegModule;
import onboarding.di.OnboardingModuleKt;
import app.di3.PatternsModule;
import reports.ReportsModule;
import app.di.modules.AppModulesKt;
import app.di.prediction.StorageModule;
import userinfo.UserInfoModule;

import java.util.List;

public final class AppModules {

    public static final List<Module> modules;

    static {
        // The array size has to equal the number of assignments below. A spare slot would stay
        // null, and any index past 27 throws ArrayIndexOutOfBoundsException.
        Module[] moduleArray = new Module[28];
        // ServiceModule.definition declares the Singleton BuildConfigProvider that several
        // view-model definitions resolve by class.
        moduleArray[0] = ServiceModule.definition;
        moduleArray[1] = AppModulesKt.appModule;
        moduleArray[2] = app.di5.AppModule.module;
        moduleArray[3] = CgmModules.cgmModule;
        moduleArray[4] = ReportsModule.module;
        moduleArray[5] = PatternsModule.module;
        moduleArray[6] = DevicesModuleKt.devicesModule;
        moduleArray[7] = AppModule.appModule;
        moduleArray[8] = app.di6.SharedDefinitions.sharedDefinitions;
        moduleArray[9] = OnboardingModuleKt.onboardingModule;
        moduleArray[10] = app.di.prediction.EncryptedPrefsFactory.module;
        moduleArray[11] = CoreModule.module;
        moduleArray[12] = GlucoseModule.module;
        moduleArray[13] = UserInfoModule.module;
        moduleArray[14] = ModuleDefinitions.appModule;
        moduleArray[15] = InitCgmStateerModule.module;
        moduleArray[16] = SettingsUseCaseModule.module;
        moduleArray[17] = PredictionModule.module;
        moduleArray[18] = DefaultProvidersModule.module;
        moduleArray[19] = PatternsUseCaseModule.module;
        moduleArray[20] = GlucoseStateerModule.module;
        moduleArray[21] = StrongLegModule.module;
        moduleArray[22] = DataStoreModule.module;
        moduleArray[23] = StorageModule.module;
        moduleArray[24] = AppModuleKt.appModule;
        moduleArray[25] = OnboardingModuleKt.onboardingModule;
        moduleArray[26] = di2.AppModule.module;
        moduleArray[27] = BaseModule.module;
        // The static block runs once, when AppModules is first initialised, so every reader of
        // modules sees the same list.
        modules = i_2.Y(moduleArray);
    }
}

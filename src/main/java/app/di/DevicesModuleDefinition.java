/*
 * Fills a Koin module with the devices feature's definitions. For each of eleven classes it pairs
 * the class with the shared factory object that builds it and passes the resulting BeanDefinition,
 * together with the module, to r_2.d. DevicesModuleKt hands INSTANCE to n6.b_2.e to obtain the
 * module. No instance is built here; the factory objects are only stored in their definitions, and
 * several of them later request each other's products, for example DisconnectViewModel needs
 * DisconnectUseCaseHolder, which needs EntityWrapper.
 */
package app.di;

import androidx.activity.r_2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import cgm.CgmRepository;
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.BraneViaViewModel;
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorConnectViewModel;
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.PairSuccessViewModel;
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorWebViewModel;
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorUrlUseCase;
import disconnect.DisconnectUseCaseHolder;
import disconnect.DisconnectViewModel;
import disconnect.InfoViewModel;
import kotlin.Unit;
import org.koin.core.module.Module;
import app.functions.Function1;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import app.devices.simulator.SimulatorUseCaseHolder;
import wrapper.EntityWrapper;

public final class DevicesModuleDefinition extends Lambda implements Function1 {
    public static final DevicesModuleDefinition INSTANCE = new DevicesModuleDefinition(1);

    public DevicesModuleDefinition(int i) {
        super(i);
    }

    @Override // app.functions.Function1
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Each definition is built the same way: scope qualifier, primary class, null for the
        // definition's own qualifier, the factory object, the kind, and an empty list of extra
        // types. Each is therefore found only under its own class, which is what the factories'
        // null-qualifier lookups expect.
        BraneViaViewModelFactory braneViaViewModelFactory = BraneViaViewModelFactory.INSTANCE;
        // One StringQualifier is shared by all eleven definitions as their scope qualifier.
        org.koin.core.qualifier.StringQualifier qualifier = iq.b_2.c;
        // Kind.Factory makes Koin run the factory anew for every request instead of caching one
        // instance, and every definition below reuses this kind, view models included.
        Kind kind = Kind.Factory;
        r_2.d(new BeanDefinition<>(qualifier, Reflection.factory.getOrCreateKotlinClass(BraneViaViewModel.class), null, braneViaViewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        CgmSimulatorViewModelFactory cgmSimulatorViewModelFactory = CgmSimulatorViewModelFactory.INSTANCE;
        r_2.d(new BeanDefinition<>(qualifier, Reflection.factory.getOrCreateKotlinClass(SimulatorUrlUseCase.class), null, cgmSimulatorViewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        CgmHomeViewModelFactory cgmHomeViewModelFactory = CgmHomeViewModelFactory.INSTANCE;
        r_2.d(new BeanDefinition<>(qualifier, Reflection.factory.getOrCreateKotlinClass(InfoViewModel.class), null, cgmHomeViewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        SimulatorViewModelFactory simulatorViewModelFactory = SimulatorViewModelFactory.INSTANCE;
        r_2.d(new BeanDefinition<>(qualifier, Reflection.factory.getOrCreateKotlinClass(SimulatorConnectViewModel.class), null, simulatorViewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        SimulatorBleFactory simulatorBleFactory = SimulatorBleFactory.INSTANCE;
        r_2.d(new BeanDefinition<>(qualifier, Reflection.factory.getOrCreateKotlinClass(PairSuccessViewModel.class), null, simulatorBleFactory, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        CgmSessionViewModelFactory cgmSessionViewModelFactory = CgmSessionViewModelFactory.INSTANCE;
        // The factories are not called inside invoke, so a definition may come before the ones its
        // factory resolves, as here, where DisconnectUseCaseHolder is registered last.
        r_2.d(new BeanDefinition<>(qualifier, Reflection.factory.getOrCreateKotlinClass(DisconnectViewModel.class), null, cgmSessionViewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        SimulatorStateFactory simulatorStateFactory = SimulatorStateFactory.INSTANCE;
        r_2.d(new BeanDefinition<>(qualifier, Reflection.factory.getOrCreateKotlinClass(SimulatorWebViewModel.class), null, simulatorStateFactory, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        ConnectionFactory connectionFactory = ConnectionFactory.INSTANCE;
        r_2.d(new BeanDefinition<>(qualifier, Reflection.factory.getOrCreateKotlinClass(CgmRepository.class), null, connectionFactory, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        SensorAlgorithmFactory sensorAlgorithmFactory = SensorAlgorithmFactory.INSTANCE;
        r_2.d(new BeanDefinition<>(qualifier, Reflection.factory.getOrCreateKotlinClass(EntityWrapper.class), null, sensorAlgorithmFactory, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        PairingCgmModelFactory pairingCgmModelFactory = PairingCgmModelFactory.INSTANCE;
        r_2.d(new BeanDefinition<>(qualifier, Reflection.factory.getOrCreateKotlinClass(SimulatorUseCaseHolder.class), null, pairingCgmModelFactory, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        CgmSensorFactory cgmSensorFactory = CgmSensorFactory.INSTANCE;
        r_2.d(new BeanDefinition<>(qualifier, Reflection.factory.getOrCreateKotlinClass(DisconnectUseCaseHolder.class), null, cgmSensorFactory, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        // invoke's result carries nothing; its work is the eleven r_2.d calls above.
        return Unit.INSTANCE;
    }
}

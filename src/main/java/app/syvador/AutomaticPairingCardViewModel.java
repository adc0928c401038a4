/*
 * Drives the automatic pairing card. PairingState lists the card's states, and each new state is
 * published twice: wrapped in an EventWrapper on stateLiveData, and as the plain value on uiState,
 * which starts at Idle. startPairing reports SyncIncomplete at once when sync is not done, then
 * launches CheckConnectedCgmsLaunch with this view model and its flag. emitState moves to the main
 * context from providerHolder before writing either holder. The two holders passed to the
 * constructor supply the use cases and providers; fhirIdLazy gets the FHIR id from the profile in
 * useCaseHolder.
 */
package app.syvador;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import ao.o_2;

import d2.z_2;

import dn.i_2;

import kotlin.Lazy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation.EventWrapper;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AutomaticPairingCardViewModel extends ViewModel {

    public final AutomaticPairingUseCaseHolder useCaseHolder;

    public final AutomaticPairingProviderHolder providerHolder;

    public final Lazy fhirIdLazy;

    /**
     * Written with setValue, so every write must run on the main thread; this is why emitState
     * switches context and why startPairing must be called from the main thread.
     */
    public final MutableLiveData<EventWrapper<PairingState>> stateLiveData;

    /** The card's latest state, as the dashboard collects it (what emitState sets). */
    public final MutableStateFlow<PairingState> uiState = StateFlowKt.MutableStateFlow(PairingState.Idle.INSTANCE);

    /**
     * User, Idle, SyncIncomplete, Completed and Reset are singletons compared by identity;
     * Offline, Paired, ShouldPairSensorConfidence and Disconnected compare by value. Either way,
     * setting uiState to a state equal to its current one emits nothing, because a StateFlow drops
     * equal values.
     */
    public static abstract class PairingState {

        public static final class User extends PairingState {

            public static final User INSTANCE = new User();
        }

        public static final class Idle extends PairingState {

            public static final Idle INSTANCE = new Idle();
        }

        public static final class SyncIncomplete extends PairingState {

            public static final SyncIncomplete INSTANCE = new SyncIncomplete();
        }

        public static final class Offline extends PairingState {

            public final boolean isConnected;

            public Offline(boolean z) {
                this.isConnected = z;
            }

            public final boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof Offline)) return false;
                Offline offline = (Offline) obj;
                return this.isConnected == offline.isConnected;
            }

            public final int hashCode() {
                boolean z = this.isConnected;
                int i = z ? 1 : 0;
                if (i != 0) i = 1;
                return i;
            }

            public final String toString() {
                return "Offline(isConnected=" + this.isConnected + ")";
            }
        }

        public static final class Paired extends PairingState {

            /**
             * Either code may be null; equals treats two null codes as equal.
             */
            public final Integer returnCode;

            public final Integer detailCode;

            public Paired(Integer num, Integer num2) {
                this.returnCode = num;
                this.detailCode = num2;
            }

            public final boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof Paired)) return false;
                Paired paired = (Paired) obj;
                return Intrinsics.areEqual(this.returnCode, paired.returnCode) && Intrinsics.areEqual(this.detailCode, paired.detailCode);
            }

            /**
             * Paired(3, 7) hashes to 3 * 31 + 7 = 100; Paired(null, 7) hashes to 7.
             */
            public final int hashCode() {
                Integer num = this.returnCode;
                int i = 0;
                int hashCode = (num == null ? 0 : num.hashCode()) * 31;
                Integer num2 = this.detailCode;
                if (num2 != null) i = num2.hashCode();
                return hashCode + i;
            }

            public final String toString() {
                return "Paired(returnCode=" + this.returnCode + ", detailCode=" + this.detailCode + ")";
            }
        }

        public static final class ShouldPairSensorConfidence extends PairingState {

            public final boolean isUserZentaRia;

            public ShouldPairSensorConfidence(boolean z) {
                this.isUserZentaRia = z;
            }

            public final boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof ShouldPairSensorConfidence)) return false;
                ShouldPairSensorConfidence shouldPairSensorConfidence = (ShouldPairSensorConfidence) obj;
                return this.isUserZentaRia == shouldPairSensorConfidence.isUserZentaRia;
            }

            public final int hashCode() {
                boolean z = this.isUserZentaRia;
                int i = z ? 1 : 0;
                if (i != 0) i = 1;
                return i;
            }

            public final String toString() {
                return "ShouldPairSensorConfidence(isUserZentaRia=" + this.isUserZentaRia + ")";
            }

            /** The dashboard hides the card's "open Confidence" button for a ZentaRia user of the clinical study. */
            public final boolean getHideButton() {
                return this.isUserZentaRia;
            }
        }

        public static final class Completed extends PairingState {

            public static final Completed INSTANCE = new Completed();
        }

        /** The pairing request failed while a CGM is saved on the device: the dashboard offers to try again. */
        public static final class Reset extends PairingState {

            public static final Reset INSTANCE = new Reset();
        }

        /** The CGM is disconnected; hasData: CGM values are at hand to show. */
        public static final class Disconnected extends PairingState {

            public final boolean hasData;

            public Disconnected(boolean hasData) {
                this.hasData = hasData;
            }

            public final boolean equals(Object obj) {
                return this == obj || (obj instanceof Disconnected && this.hasData == ((Disconnected) obj).hasData);
            }

            public final int hashCode() {
                return this.hasData ? 1 : 0;
            }

            public final String toString() {
                return "Disconnected(hasData=" + this.hasData + ")";
            }
        }
    }

    /**
     * Only stores the holders and creates the LiveData; no pairing work starts until startPairing.
     */
    public AutomaticPairingCardViewModel(AutomaticPairingUseCaseHolder automaticPairingCardUseCase, AutomaticPairingProviderHolder automaticPairingCardProviders) {
        this.useCaseHolder = automaticPairingCardUseCase;
        this.providerHolder = automaticPairingCardProviders;
        this.fhirIdLazy = z_2.w(new FhirIdSupplier());
        this.stateLiveData = new MutableLiveData<>();
    }

    /**
     * Runs EmitStateCoroutine through i_2.D0 on the main context; if that call suspends,
     * COROUTINE_SUSPENDED is passed up so the caller suspends too, otherwise the call ends with
     * Unit.
     */
    public final Object emitState(PairingState pairingState, Continuation<? super Unit> continuation) {
        Object r = i_2.D0(this.providerHolder.coroutineContextProvider.main(), new EmitStateCoroutine(pairingState, (Continuation<? super EmitStateCoroutine>) null), continuation);
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }

    /**
     * The sync check runs at once on the calling thread. The SyncIncomplete event does not stop
     * the launch below, so CheckConnectedCgmsLaunch starts whether or not sync has finished.
     */
    public final void startPairing(boolean z) {
        if (!this.useCaseHolder.isSyncCompletedUseCase.repository.isSyncCompleted()) {
            this.stateLiveData.setValue(new EventWrapper<>(PairingState.SyncIncomplete.INSTANCE));
        }
        // The launched lambda ignores its scope and builds a new CheckConnectedCgmsLaunch with z
        // each time it runs.
        i_2.W(v4.a_2.B(this), androidx.fragment.app.p_2.c(), (scope, continuation) -> new CheckConnectedCgmsLaunch(this, z).invokeSuspend((Continuation<? super Unit>) continuation), 2);
    }

    // Lazily resolves the FHIR id, falling back to an empty string.
    private final class FhirIdSupplier extends Lambda implements Function0 {

        public FhirIdSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            String s = AutomaticPairingCardViewModel.this.useCaseHolder.getFhirIdUseCase.profile.getFhirId();
            return s == null ? "" : s;
        }
    }

    @DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.connectedcgm.AutomaticPairingCardViewModel$emitState$2", f = "AutomaticPairingCardViewModel.kt", l = {}, m = "invokeSuspend")
    private final class EmitStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

        private final PairingState state;

        public EmitStateCoroutine(PairingState state, Continuation<? super EmitStateCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.state = state;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation) new EmitStateCoroutine(this.state, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((EmitStateCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            o_2.c0(obj);
            // The LiveData gets the state in a fresh EventWrapper and notifies its observers even
            // when the state repeats, while uiState skips a state equal to its current value.
            AutomaticPairingCardViewModel.this.stateLiveData.setValue(new EventWrapper<>(this.state));
            AutomaticPairingCardViewModel.this.uiState.setValue(this.state);
            return Unit.INSTANCE;
        }
    }
}

/*
 * Holds the patterns screen state as a state flow that starts at Loading and can move to a loaded
 * list or the shared error value, plus the coroutine scope for the work behind it. The scope runs
 * on the service locator's secondary context joined with its own job, and patternsFlow and scope
 * name the same scope. Readers get patternsStateFlow, a read-only view, while only code holding
 * patternsStateFlowSource can set a new state.
 */
package app.patterns.presentation;

import app.services.ServiceLocator;

import kotlinx.coroutines.CompletableJob;
import async.CoroutineScopeKt;

import config.BuildConfigProvider;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import helpers.PatternsMappers;

import java.util.List;

import pattern.PatternData;

import runtime.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class PatternsViewModel {
    public final CoroutineScope patternsFlow;
    /** The scope of the patterns requests, as the sync timer names it. */
    public final CoroutineScope scope;
    public final MutableStateFlow patternsStateFlowSource;
    public final StateFlow patternsStateFlow;
    public final PatternsUseCaseHolder patternsHolder;
    public final BuildConfigProvider statsUseCase;

    public PatternsViewModel(PatternsUseCaseHolder patternsHolder, BuildConfigProvider buildConfigProvider, ServiceLocator core) {

        this.patternsHolder = patternsHolder;
        this.statsUseCase = buildConfigProvider;

        // One job per view model makes every coroutine started in this scope its child, so
        // cancelling the job stops them together.
        CompletableJob job = PatternsMappers.supervisorJob();
        this.patternsFlow = CoroutineScopeKt.CoroutineScope(
                core.getSecondaryService()
                        .plus(job)
        );

        // Starting at Loading means collectors see Loading before the first result arrives.
        this.patternsStateFlowSource = StateFlowKt.MutableStateFlow(PatternsState.Loading.INSTANCE);
        this.patternsStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.patternsStateFlowSource);
        this.scope = this.patternsFlow;
    }


    /**
     * Three subclasses are declared here: Loading and Error as single shared instances, and
     * PatternsLoaded carrying the list.
     */
    public abstract static class PatternsState {

        public static final class PatternsLoaded extends PatternsState {

            public final List<PatternData> patterns;

            public PatternsLoaded(List<PatternData> patterns) {
                super();
                Intrinsics.checkNotNullParameter(patterns, "patterns");
                this.patterns = patterns;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PatternsState.PatternsLoaded)) {
                    return false;
                }
                PatternsState.PatternsLoaded loaded = (PatternsState.PatternsLoaded) other;
                // Two loaded states are equal when their lists are equal, so a state flow treats a
                // reload with the same patterns as no change.
                if (!Intrinsics.areEqual(this.patterns, loaded.patterns)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                return this.patterns.hashCode();
            }

            @Override
            public String toString() {
                return "PatternsLoaded(patterns=" + this.patterns + ")";
            }
        }

        /** The loaded patterns, as the patterns request names the state. */
        public static PatternsState Loaded(List<PatternData> patterns) {
            return new PatternsLoaded(patterns);
        }

        /** The patterns request failed. */
        public static final PatternsState Failed = Error.INSTANCE;

        /**
         * No equals override, so identity decides, which works because INSTANCE is the only one
         * made here.
         */
        public static final class Error extends PatternsState {
            public static final PatternsState.Error INSTANCE;

            static {
                INSTANCE = new Error();
            }
        }

        public static final class Loading extends PatternsState {
            public static final PatternsState.Loading INSTANCE;

            static {
                INSTANCE = new Loading();
            }
        }
    }
}

/*
 * Sets up the short-term hypo view state at construction. It runs the token use case once, builds
 * a scope from the secondary service plus the IO context, and starts stateFlow at a Loaded state.
 */
package sthp.state;

import app.services.ServiceLocator;

import dn.CoroutineBuildersKt;

import kotlinx.coroutines.CompletableJob;
import ko.CoroutineScopeKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import config.BuildConfigProvider;

public final class SthpViewStateHolder {
    public final BuildConfigProvider sessionManager;
    public final MutableStateFlow stateFlow;

    public SthpViewStateHolder(
            SthpUseCaseHolderData useCaseHolder,
            BuildConfigProvider sessionManager,
            ServiceLocator serviceLocator
    ) {
        this.sessionManager = sessionManager;
        useCaseHolder.tokenUseCase.invoke();

        CompletableJob ioContext = CoroutineBuildersKt.getIoContext();
        CoroutineScopeKt.CoroutineScope(
                serviceLocator.getSecondaryService().plus(ioContext)
        );
        // The first value is a Loaded whose sthp is always null.
        this.stateFlow = StateFlowKt.MutableStateFlow(new SthpState.Loaded());
    }
}

package sthp.scope;

import app.patterns.request.PatternsTokenHolder;

import dn.CoroutineBuildersKt;

import il.CoroutineContext;

import ko.CoroutineScopeKt;
import ko.Dispatchers;

import po.ContextScope;

/**
 * Holds a coroutine scope built from a dispatcher combined with a fresh job.
 */
public final class SthpCoroutineScopeHolder {
    public final PatternsTokenHolder configService;
    public final ContextScope scope;

    public SthpCoroutineScopeHolder(PatternsTokenHolder configService) {
        this.configService = configService;
        this.scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(Dispatchers.b, CoroutineBuildersKt.getIoContext()));
    }
}

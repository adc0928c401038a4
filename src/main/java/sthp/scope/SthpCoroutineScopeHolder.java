/*
 * Keeps a PatternsTokenHolder and builds its scope once, in the constructor, from Dispatchers.IO
 * joined with the element CoroutineBuildersKt.getIoContext() returns. Each holder therefore owns a
 * separate scope object.
 */
package sthp.scope;

import app.patterns.request.PatternsTokenHolder;

import dn.CoroutineBuildersKt;

import kotlin.coroutines.CoroutineContext;

import ko.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds a coroutine scope built from a dispatcher combined with a fresh job.
 */
public final class SthpCoroutineScopeHolder {
    public final PatternsTokenHolder configService;
    public final CoroutineScope scope;

    public SthpCoroutineScopeHolder(PatternsTokenHolder configService) {
        this.configService = configService;
        this.scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(Dispatchers.getIO(), CoroutineBuildersKt.getIoContext()));
    }
}

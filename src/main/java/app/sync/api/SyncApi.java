package app.sync.api;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SyncApi {
    Object getStatus(Continuation<? super Unit> continuation);
    Object submit(SyncRequest request);
}

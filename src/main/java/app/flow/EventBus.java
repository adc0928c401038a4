package app.flow;

import app.services.ServiceLocator;

import dn.i_2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.CompletableJob;
import ko.e0_2;

import kotlinx.coroutines.CoroutineScope;

public final class EventBus {
    public boolean enabled;
    public final CoroutineScope state;
    public final mo.b_2 events;
    public final no.b_2 eventFlow;

    public EventBus(ServiceLocator serviceLocator) {
        CompletableJob job = i_2.d();
        this.state = e0_2.a(serviceLocator.getDispatcher().plus(job));
        mo.b_2 channel = mo.i_2.a(0, null, 7);
        this.events = channel;
        // Flow that receives from the channel without consuming it
        this.eventFlow = new no.b_2<>(channel, false, EmptyCoroutineContext.INSTANCE, -3, BufferOverflow.SUSPEND);
    }
}

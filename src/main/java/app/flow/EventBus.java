package app.flow;

import app.services.ServiceLocator;

import dn.i_2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.CompletableJob;
import ko.e0_2;

import kotlinx.coroutines.CoroutineScope;

public final class EventBus {
    /**
     * This field backs getInvalidTokenHandled and setInvalidTokenHandled.
     */
    public boolean enabled;
    public final CoroutineScope state;
    public final kotlinx.coroutines.channels.Channel events;
    public final kotlinx.coroutines.flow.Flow eventFlow;
    // the auth states that the session's token refresh sends (AuthState.Loading: the refresh token is invalid)
    public final kotlinx.coroutines.flow.Flow<app.auth.AuthState> refreshTokenState;
    public boolean isFirstEverSession;

    public EventBus(ServiceLocator serviceLocator) {
        CompletableJob job = i_2.d();
        this.state = e0_2.a(serviceLocator.getDispatcher().plus(job));
        // Capacity 0 makes this a rendezvous channel: a send suspends until a collector receives
        // the event.
        kotlinx.coroutines.channels.Channel channel = kotlinx.coroutines.channels.ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.events = channel;
        // Flow that receives from the channel without consuming it
        this.eventFlow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(channel);
        // This is the same flow as eventFlow. With receiveAsFlow, each event reaches only one
        // collector, even across both fields.
        this.refreshTokenState = this.eventFlow;
    }

    /** Whether the invalid refresh token was already handled (a passive logout started). */
    public boolean getInvalidTokenHandled() {
        return this.enabled;
    }

    public void setInvalidTokenHandled(boolean handled) {
        this.enabled = handled;
    }
}

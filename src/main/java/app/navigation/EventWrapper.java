/*
 * Pairs an event payload with a handled flag that starts false and is turned on by EventObserver
 * on first delivery.
 */
package app.navigation;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EventWrapper<T> {
    public final T content;
    public AtomicBoolean hasBeenHandled;

    public EventWrapper(T content) {
        this.content = content;
        this.hasBeenHandled = new AtomicBoolean(false);
    }
}

/*
 * Passes an EventWrapper's content to the callback only on the first observer call for that
 * wrapper, marking it handled so later calls pass nothing.
 */
package app.navigation;

import androidx.lifecycle.Observer;
import kotlin.Unit;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;

public final class EventObserver<T> implements Observer<EventWrapper<T>> {

    public final Function1<T, Unit> onEventUnhandledContent;

    public EventObserver(Function1<? super T, Unit> onEventUnhandledContent) {
        this.onEventUnhandledContent = (Function1<T, Unit>) onEventUnhandledContent;
    }

    @Override
    public final void onChanged(EventWrapper<T> o) {
        EventWrapper<? extends T> eventWrapper = (EventWrapper<? extends T>) o;
        T contentIfNotHandled;
        rl.l_2.f(eventWrapper, "eventWrapper");
        T content = null;
        // The flag is replaced with a new AtomicBoolean holding true rather than set in place.
        if (!eventWrapper.hasBeenHandled.get()) {
            eventWrapper.hasBeenHandled = new AtomicBoolean(true);
            content = eventWrapper.content;
        }
        contentIfNotHandled = content;
        // Null content is never passed to the callback, yet it still marks the wrapper handled.
        if (contentIfNotHandled != null) {
            this.onEventUnhandledContent.invoke(contentIfNotHandled);
        }
    }
}

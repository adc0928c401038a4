package app.navigation;

import androidx.lifecycle.Observer;
import kotlin.Unit;
import java.util.concurrent.atomic.AtomicBoolean;
import app.functions.l_2;

public final class EventObserver<T> implements Observer {

    public final l_2<T, Unit> onEventUnhandledContent;

    public EventObserver(l_2<? super T, Unit> onEventUnhandledContent) {
        this.onEventUnhandledContent = (l_2<T, Unit>) onEventUnhandledContent;
    }

    @Override
    public final void onChanged(Object o) {
        EventWrapper<? extends T> eventWrapper = (EventWrapper<? extends T>) o;
        T contentIfNotHandled;
        rl.l_2.f(eventWrapper, "eventWrapper");
        T content = null;
        if (!eventWrapper.hasBeenHandled.get()) {
            eventWrapper.hasBeenHandled = new AtomicBoolean(true);
            content = eventWrapper.content;
        }
        contentIfNotHandled = content;
        if (contentIfNotHandled != null) {
            this.onEventUnhandledContent.i(contentIfNotHandled);
        }
    }
}

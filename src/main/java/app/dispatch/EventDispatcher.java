package app.dispatch;

import app.events.Event;
import app.handlers.EventHandler;

import java.util.HashMap;
import java.util.Map;

public class EventDispatcher {

    /**
     * Keys are exact event classes, so a subclass event does not reach a handler registered for
     * its parent type.
     */
    private final Map<Class<? extends Event>, EventHandler> handlers = new HashMap<>(32);

    // Each event type the handler declares is routed to that handler; a later handler replaces an earlier one.
    public void register(EventHandler handler) {
        // Registration order decides ownership of a shared event type: the last handler registered
        // for a type wins.
        for (Class event : handler.getEventTypes()) {
            handlers.put(event, handler);
        }
    }

    // Lookup is by the exact runtime class of the event; unknown events are ignored.
    public void dispatch(Event event) {
        // An event with no registered handler is dropped silently, with no error or fallback.
        EventHandler handler = handlers.get(event.getClass());
        if (handler != null) {
            handler.handle(event);
        }
    }
}

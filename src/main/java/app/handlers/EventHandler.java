package app.handlers;

import app.events.Event;

import java.util.List;

/**
 * Handles the event types it declares; {@code app.dispatch.EventDispatcher} routes each of them here.
 */
public interface EventHandler {

    List<Class<? extends Event>> getEventTypes();

    void handle(Event event);
}

package app.events;

/**
 * An event that {@code app.dispatch.EventDispatcher} routes by its exact class.
 */
public interface Event {
}

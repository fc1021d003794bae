/*
 * Returns the ids of events related to a given event within a room.
 */
package app.chat

public interface EventLinkResolver {
    public fun getRelatedEventIds(roomId: String, eventId: String): List<String>
}

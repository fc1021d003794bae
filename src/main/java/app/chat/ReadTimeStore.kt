/*
 * Looks up a room's last read time as a nullable Long.
 */
package app.chat

public interface ReadTimeStore {
    public fun getLastReadTime(roomId: String): Long?
}

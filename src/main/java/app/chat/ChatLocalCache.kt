/*
 * Defines a local chat cache with an open and close lifecycle, per-room lookups and eviction, plus
 * flush and full clear.
 */
package app.chat

public interface ChatLocalCache {
    public fun open()

    public fun close()

    /**
     * Only the two cache queries suspend; every other member is a plain call.
     */
    public suspend fun hasCachedData(): Boolean

    public suspend fun isRoomCached(roomId: String): Boolean

    public fun evictRoom(roomId: String)

    public fun flush()

    public fun clear()
}

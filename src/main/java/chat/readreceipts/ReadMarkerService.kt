package chat.readreceipts

interface ReadMarkerService {
    /**
     * Sends the read marker for the event in the given thread.
     */
    suspend fun sendReadMarker(eventId: String, threadId: String)
    /**
     * Unlike the senders, this check is not suspending and can be called outside a coroutine.
     */
    fun isEventRead(eventId: String): Boolean
    /**
     * Sends the fully read marker.
     */
    suspend fun sendFullyReadMarker(fullyReadEventId: String)
}

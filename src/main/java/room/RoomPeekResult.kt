package room

/**
 * What peeking into a room by its id or alias found.
 */
sealed class RoomPeekResult {
    data class RoomPeekSummary(val roomId: String) : RoomPeekResult()
}

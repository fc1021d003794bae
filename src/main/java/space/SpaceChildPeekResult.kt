/*
 * Peek outcome for one space child, with an optional order string.
 */
package space

import room.RoomPeekResult

data class SpaceChildPeekResult(
    val id: String,
    val roomPeekResult: RoomPeekResult,
    val order: String?
)

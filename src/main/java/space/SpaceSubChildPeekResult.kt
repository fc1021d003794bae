/*
 * Peek outcome for a nested child, carrying its own children list.
 */
package space

import room.RoomPeekResult

data class SpaceSubChildPeekResult(
    val id: String,
    val roomPeekResult: RoomPeekResult,
    val order: String?,
    val children: List<Any>
)

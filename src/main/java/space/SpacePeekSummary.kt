/*
 * Successful space peek: the room summary plus children of unconstrained type.
 */
package space

import room.RoomPeekResult

data class SpacePeekSummary(
    val idOrAlias: String,
    val roomPeekResult: RoomPeekResult.RoomPeekSummary,
    val children: List<Any>
)

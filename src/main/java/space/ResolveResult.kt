/*
 * Outcome of resolving a space: Success carries a summary, while both failure cases share the
 * Result2 subtype.
 */
package space

import room.RoomPeekResult

sealed class ResolveResult {
    abstract class Result2 : ResolveResult()

    data class FailedToResolve(val spaceId: String, val roomPeekResult: RoomPeekResult) : Result2()
    data class NotSpaceType(val spaceId: String) : Result2()
    data class Success(val summary: SpacePeekSummary) : ResolveResult()
}

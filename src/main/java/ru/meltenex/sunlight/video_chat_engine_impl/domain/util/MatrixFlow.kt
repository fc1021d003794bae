package ru.meltenex.sunlight.video_chat_engine_impl.domain.util

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.room.RoomSortOrder
import room.RoomQueryParams
import session.Session
import summary.RoomSummary
import app.user.User

fun Session.usersFlow(): Flow<List<User>> {
    return userService().getUsersLive().asFlow()
}

fun Session.roomSummariesFlow(
    queryParams: RoomQueryParams,
    sortOrder: RoomSortOrder
): Flow<List<RoomSummary>> {
    val liveFlow =
        roomService().getRoomSummariesLive(
            queryParams,
            sortOrder
        ).asFlow()
    return liveFlow
        .onStart {
            // Emit the current summaries first, then follow live updates
            val result = withContext(coroutineDispatchers().io) {
                // The snapshot is read on the session's io dispatcher so the collecting context is
                // not blocked by the query.
                roomService().getRoomSummaries(queryParams, sortOrder)
            }
            emit(result)
        }
        .distinctUntilChanged()
}

fun Session.roomSummaryFlow(
    roomId: String
): Flow<RoomSummary?> {
    val liveFlow = roomService().getRoomSummaryLive(
        roomId = roomId
    )
        .asFlow()
        .map {
            // Each live value is mapped through getOrNull() into a nullable summary, so a missing room
            // emits null instead of ending the flow.
            it.getOrNull()
        }
    return liveFlow
        .onStart {
            // Emit the current summary first, then follow live updates
            val result = withContext(coroutineDispatchers().io) {
                roomService().getRoomSummary(
                    roomId = roomId
                )
            }
            emit(result)
        }
        .distinctUntilChanged()
}

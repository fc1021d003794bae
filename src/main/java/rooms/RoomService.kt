package rooms

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.session.room.RoomSortOrder
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.util.Optional
import room.RoomQueryParams
import summary.RoomSummary

/** The rooms of a chat session: one room by its id, making a room, and accepting an invite to one. */
interface RoomService {
    fun getRoom(roomId: String): Room?

    /** Joins the room that this session's user is invited to. */
    suspend fun closeRoom(roomId: String)

    /** Makes the room and answers its id. */
    suspend fun createRoom(params: CreateRoomParams): String

    fun getRoomSummaries(queryParams: RoomQueryParams, sortOrder: RoomSortOrder): List<RoomSummary>

    fun getRoomSummariesLive(queryParams: RoomQueryParams, sortOrder: RoomSortOrder): LiveData<List<RoomSummary>>

    fun getRoomSummary(roomId: String): RoomSummary?

    fun getRoomSummaryLive(roomId: String): LiveData<Optional<RoomSummary>>
}

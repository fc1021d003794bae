/*
 * Room data source bound to one room and user, holding a Monarchy instance and a timeline event
 * mapper.
 */
package providers

import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper
import room.RoomDataSource

class RoomTimelineLoader(
    private val roomId: String,
    private val userId: String,
    private val monarchy: Monarchy,
    private val timelineEventMapper: TimelineEventMapper
) : RoomDataSource {

    /**
     * Only the room id is given per call, so the user id, Monarchy and mapper come from the
     * factory's implementation.
     */
    interface Factory {

        /**
         * Creates a loader for the given room.
         */
        fun create(roomId: String): RoomTimelineLoader
    }
}

/*
 * Ephemeral room sync data is either Empty or Parsed around a RoomSyncEphemeral; Moshi generates
 * no adapter for it.
 */
package sync.ephemeral

import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.sync.model.RoomSyncEphemeral

@JsonClass(generateAdapter = false)
sealed class RoomEphemeralState {
    object Empty : RoomEphemeralState()
    data class Parsed(val roomSyncEphemeral: RoomSyncEphemeral) : RoomEphemeralState()
}

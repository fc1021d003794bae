/*
 * Pairs a room id with a ContentUploader and a SendStateTask, built per room through Factory; the
 * class declares no methods itself.
 */
package app.room.state

import app.markers.Marker
import crypto.ContentUploader
import org.gallarel.android.sdk.internal.session.room.state.SendStateTask

class RoomStateSender(
    private val roomId: String,
    private val cryptoService: ContentUploader,
    private val sendStateTask: SendStateTask
) : Marker {

    interface Factory {
        fun create(roomId: String): RoomStateSender
    }
}

/*
 * Adapts one room to RoomApi: the roomId is passed at creation through the assisted factory, while
 * Dagger injects RoomGetter.
 */
package app.room.channel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.internal.session.room.RoomGetter
import roomapi.RoomApi

class RoomSessionAdapter @AssistedInject constructor(
    @Assisted private val roomId : String,
    private val roomGetter : RoomGetter,
) : RoomApi {


    /**
     * Dagger generates this factory, so callers pass only roomId.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            roomId : String
        ) : RoomSessionAdapter
    }

}

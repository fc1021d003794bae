package app.injection.timeline

import logging.Logger
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.RoomMemberContent
import org.gallarel.android.sdk.api.util.l_2

/**
 * Decodes the member content of this event.
 * When the membership is a leave, the display name and avatar are taken from the event's second content map.
 */
fun Event.resolveMemberContent(): RoomMemberContent? {
    // Decoding failures are logged and yield null, so this function returns null rather than
    // throwing on malformed content.
    var minRoomMemberContent = this.g()
        .let { content ->
            val adapter = l_2.a.a().c(RoomMemberContent::class.java)
            try {
                adapter.fromJsonValue(content)
            } catch (e: Throwable) {
                Logger.instance.e(e, "To model failed : $e")
                null
            }
        }

    // Only a decoded leave membership triggers the second decode; a null first decode skips it and
    // null is returned.
    if (minRoomMemberContent?.d()?.isLeft() == true) {
        // Take the profile info from the second content map of the event
        val newContent = this.I()
            .let { content ->
                val adapter = l_2.a.a().c(RoomMemberContent::class.java)
                try {
                    adapter.fromJsonValue(content)
                } catch (e: Throwable) {
                    Logger.instance.e(e, "To model failed : $e")
                    null
                }
            }

        // When the second map fails to decode, display name and avatar become null instead of
        // keeping the first map's values.
        minRoomMemberContent = minRoomMemberContent.copy(
            displayName = newContent?.c(),
            avatarUrl = newContent?.b()
        )
    }
    return minRoomMemberContent
}

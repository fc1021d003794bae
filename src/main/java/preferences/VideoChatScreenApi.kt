package preferences

import android.content.Context

/**
 * Keeps in preferences whether the video chat screens are open and which room is open, so that a
 * video chat push can be dropped while its room is on screen.
 */
class VideoChatScreenApi(context: Context) {

    private val prefs = context.getSharedPreferences("video_chat_screen", Context.MODE_PRIVATE)

    fun markOpened() {
        prefs.edit().putBoolean(KEY_OPENED, true).apply()
    }

    fun markClosed() {
        prefs.edit().putBoolean(KEY_OPENED, false).apply()
    }

    fun isOpenedActivitiesScreen(): Boolean = prefs.getBoolean(KEY_OPENED, false)

    fun getOpenedRoomId(): String? = prefs.getString(KEY_ROOM, null)

    /** Keeps [roomId] as the open room: the chat screen's setOpenedRoom, which the interactor's evictRoom hands on. */
    fun removeRoom(roomId: String) {
        prefs.edit().putString(KEY_ROOM, roomId).apply()
    }

    fun clearOpenedRoom() {
        prefs.edit().remove(KEY_ROOM).apply()
    }

    fun clearAll() {
        prefs.edit().clear().apply()
    }

    private companion object {
        const val KEY_OPENED = "opened"
        const val KEY_ROOM = "opened_room_id"
    }
}

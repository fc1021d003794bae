package org.gallarel.android.sdk.api.session.room.model

/** Whether a new room is listed in the server's room directory. */
enum class RoomDirectoryVisibility {
    PUBLIC,
    PRIVATE
}

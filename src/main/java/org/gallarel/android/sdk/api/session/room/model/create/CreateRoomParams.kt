package org.gallarel.android.sdk.api.session.room.model.create

import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility

/** What a new room is made with: its name, directory visibility, preset and the users it invites. */
class CreateRoomParams {
    var name: String? = null
    var visibility: RoomDirectoryVisibility? = null
    var preset: CreateRoomPreset? = null

    /** A direct chat between two users. */
    var isDirect: Boolean = false
    val invitedUserIds: MutableList<String> = mutableListOf()
}

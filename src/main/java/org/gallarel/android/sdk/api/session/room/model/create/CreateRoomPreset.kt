package org.gallarel.android.sdk.api.session.room.model.create

/** The preset of a new room's join rules and history visibility. */
enum class CreateRoomPreset {
    /** Invite only; every invited user gets the creator's power level. */
    PRESET_TRUSTED_PRIVATE_CHAT
}

package ru.meltenex.sunlight.prefs

import kotlinx.coroutines.flow.Flow

/** Whether the user's profile has an avatar, as a value that the profile screens follow. */
interface ProfileAvatarStateProvider {

    val states: Flow<Boolean>

    fun observeAvatarState(): Flow<Boolean>

    fun setAvatarState(hasAvatar: Boolean)

    fun setEnabled(hasAvatar: Boolean)
}

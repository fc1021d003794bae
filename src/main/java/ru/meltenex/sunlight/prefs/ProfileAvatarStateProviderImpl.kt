package ru.meltenex.sunlight.prefs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Keeps the signed-in user's avatar state for as long as the process lives. */
class ProfileAvatarStateProviderImpl(private val profilePreferences: ProfilePreferences) : ProfileAvatarStateProvider {

    private val avatarStates = MutableStateFlow(false)

    override val states: Flow<Boolean>
        get() = avatarStates

    override fun observeAvatarState(): Flow<Boolean> = avatarStates

    override fun setAvatarState(hasAvatar: Boolean) {
        avatarStates.value = hasAvatar
    }

    override fun setEnabled(hasAvatar: Boolean) = setAvatarState(hasAvatar)
}

package ru.meltenex.sunlight.prefs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds whether the signed-in profile has an avatar for the running process. */
class ProfileAvatarStateProviderImpl(
    private val profilePreferences: ProfilePreferences,
) : ProfileAvatarStateProvider {

    private val avatarState = MutableStateFlow(false)

    override val states: Flow<Boolean> get() = avatarState

    override fun observeAvatarState(): Flow<Boolean> = avatarState

    override fun setAvatarState(hasAvatar: Boolean) {
        avatarState.value = hasAvatar
    }

    override fun setEnabled(hasAvatar: Boolean) {
        avatarState.value = hasAvatar
    }
}

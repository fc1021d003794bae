package ru.meltenex.sunlight.user_profile_impl.presentation.model.description

/**
 * One-off results of saving the description sheet: saved, or failed with the server's message
 * (null for the generic error text).
 */
sealed class ProfileInfoUiEvent {
    object ProfileEditSaved : ProfileInfoUiEvent()

    data class ProfileEditError(val message: String? = null) : ProfileInfoUiEvent()
}

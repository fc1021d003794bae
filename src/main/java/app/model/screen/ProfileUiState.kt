/*
 * Profile screen state; a default instance starts as LOADING with an empty item list.
 */
package app.model.screen

import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile.ProfileUiStatus

data class ProfileUiState(
    val status: ProfileUiStatus = ProfileUiStatus.LOADING,
    val data: List<ViewItem> = emptyList()
)

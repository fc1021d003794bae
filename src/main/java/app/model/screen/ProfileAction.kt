/*
 * Profile actions are either ShowButtons, carrying a ProfileSympathyStatus, or Idle, which carries
 * no data.
 */
package app.model.screen

import ru.meltenex.sunlight.user_profile_impl.domain.model.profile.ProfileSympathyStatus

sealed class ProfileAction {
    data class ShowButtons(
        val sympathyStatus: ProfileSympathyStatus
    ) : ProfileAction()

    object Idle : ProfileAction()
}

/*
 * Chooses the profile action for a sympathy status. No status, the viewer's own profile or mutual
 * sympathy give Idle; any other status gives ShowButtons carrying it.
 */
package app.profile.mapper

import app.model.screen.ProfileAction
import ru.meltenex.sunlight.user_profile_impl.domain.model.profile.ProfileSympathyStatus

class SympathyStateMapper {

    fun resolveSympathyState(sympathyStatus: ProfileSympathyStatus?, isOwn: Boolean): ProfileAction {
        return when (sympathyStatus) {
            null -> ProfileAction.Idle
            else -> {
                when {
                    isOwn || sympathyStatus == ProfileSympathyStatus.MUTUAL_SYMPATHY -> ProfileAction.Idle
                    else -> ProfileAction.ShowButtons(sympathyStatus)
                }
            }
        }
    }
}

/*
 * Receives each UserAvatarDialogAction through one callback method.
 */
package app.profile.avatar

import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserAvatarDialogAction

interface AvatarDialogListener {
    fun onAction(action: UserAvatarDialogAction)
}

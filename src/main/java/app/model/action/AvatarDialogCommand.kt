/*
 * Closed set of commands for the avatar dialog flow: opening or dismissing the action dialog,
 * handling a chosen action, and opening description, error, view-data screen or video gallery
 * views. Because the class is sealed, an exhaustive when expression over it will not compile once
 * a new subclass is added until that case is handled.
 */
package app.model.action

import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserAvatarDialogAction
import app.model.selection.ProfileDescription
import video.VideoBootstrap

sealed class AvatarDialogCommand {
    data class HandleAvatarDialogAction(
        val action: UserAvatarDialogAction,
    ) : AvatarDialogCommand()

    data class OpenAvatarDialog(
        val actions: List<UserAvatarDialogAction>,
    ) : AvatarDialogCommand()

    /**
     * A single object because dismissal carries no data, so one shared instance serves every use.
     */
    object DismissAvatarDialog : AvatarDialogCommand()

    data class OpenDescriptionDialog(
        val model: ProfileDescription,
    ) : AvatarDialogCommand()

    data class OpenErrorDialog(
        val message: String,
    ) : AvatarDialogCommand()

    data class OpenScreenByViewData(
        val viewData: ViewData,
    ) : AvatarDialogCommand()

    data class OpenVideoGallery(
        val model: VideoBootstrap,
    ) : AvatarDialogCommand()
}

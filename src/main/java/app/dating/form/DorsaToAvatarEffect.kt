/*
 * Effects for the avatar dialog: one opens it with a list of actions, and the other carries a
 * single action to handle.
 */
package app.dating.form

import ru.meltenex.sunlight.dating_form_impl.presentation.model.DorsaToAvatarDialogAction

sealed class DorsaToAvatarEffect {
    data class OpenAvatarDialog(val actions: List<DorsaToAvatarDialogAction>) : DorsaToAvatarEffect()
    data class HandleAvatarDialogAction(val action: DorsaToAvatarDialogAction) : DorsaToAvatarEffect()
}

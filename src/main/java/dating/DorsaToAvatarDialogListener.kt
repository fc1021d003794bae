package dating

import ru.meltenex.sunlight.dating_form_impl.presentation.model.DorsaToAvatarDialogAction

/**
 * @property handleAction - применяет действие пользователя
 */
fun interface DorsaToAvatarDialogListener {
    /**
     * Invoked for each action the user picks in the avatar dialog.
     */
    fun handleAction(action: DorsaToAvatarDialogAction)
}

/*
 * Lists the actions offered for the avatar, each with the string resource used as its title.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.model

enum class DorsaToAvatarDialogAction(
    @androidx.annotation.StringRes
    val titleRes: Int
) {
    CHOOSE_PHOTO_FROM_GALLERY(dating.form.R.string.dating_form__avatar_action_choose_photo),
    MAKE_PHOTO(dating.form.R.string.dating_form__avatar_action_make_photo)
}

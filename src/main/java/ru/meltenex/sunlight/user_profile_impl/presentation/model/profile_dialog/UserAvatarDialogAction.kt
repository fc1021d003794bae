/*
 * Options offered in the avatar dialog, each holding the string resource for its title. Photo and
 * video options are grouped separately.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog

import androidx.annotation.StringRes
import app.resources18.AppStrings

/**
 * Действия с аватаркой пользователя
 */
enum class UserAvatarDialogAction(@StringRes val titleRes: Int) {
    //Действия с фото
    CHOOSE_PHOTO_FROM_GALLERY(AppStrings.user_profile__avatar_action_choose_photo),
    MAKE_PHOTO(AppStrings.user_profile__avatar_action_make_photo),
    DELETE_PHOTO(AppStrings.user_profile__avatar_action_delete_photo),

    //Действия с видео
    CHOOSE_VIDEO_FROM_GALLERY(AppStrings.user_profile__avatar_action_choose_video),
    /**
     * Video has no camera option, only picking from the gallery and deleting.
     */
    DELETE_VIDEO(AppStrings.user_profile__avatar_action_delete_video)
}

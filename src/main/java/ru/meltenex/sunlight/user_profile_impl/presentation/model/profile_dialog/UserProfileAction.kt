/*
 * Actions that can be taken on a user's profile, each holding the string resource shown as its
 * title.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog

import androidx.annotation.StringRes
import app.resources18.AppStrings

enum class UserProfileAction(@StringRes val titleRes: Int) {
    REPORT_USER(AppStrings.user_profile__report_user),
    BLOCK_USER(AppStrings.user_profile__block_user),
    UNBLOCK_USER(AppStrings.user_profile__unblock_user)
}

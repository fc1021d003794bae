/*
 * Declares the user profile component's fragment injection entry points, one method per profile
 * screen, on top of the public UserProfileApi. A fragment passes itself to its matching method so
 * the component can supply its dependencies. UserProfileFeatureApi extends this interface, so the
 * object returned by its factory exposes all of these methods alongside the API.
 */
package app.userprofile.di

import userprofile.api.UserProfileApi
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit.UserProfileEditFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit.UserProfileEditInfoBottomSheetFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile.UserProfileFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile_avatar_dialog.UserProfileAvatarDialogFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings.UserProfileDocumentsSettingsFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings.UserProfileNotificationSettingsFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings.UserProfileSettingsFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos.UserVideosFragment

/**
 * API компонента профиля пользователя
 *
 * Методы для внедрения зависимостей во фрагменты
 */
interface UserProfileComponent2 : UserProfileApi {

    /**
     * Each method takes one concrete fragment type. A new profile screen needs its own method here
     * before it can be injected.
     */
    fun injectProfile(fragment: UserProfileFragment)

    fun injectNotificationSettings(fragment: UserProfileNotificationSettingsFragment)

    fun injectEdit(fragment: UserProfileEditFragment)

    fun injectEditInfo(fragment: UserProfileEditInfoBottomSheetFragment)

    fun injectSettings(fragment: UserProfileSettingsFragment)

    fun injectAvatarDialog(fragment: UserProfileAvatarDialogFragment)

    fun injectVideos(fragment: UserVideosFragment)

    fun injectDocumentsSettings(fragment: UserProfileDocumentsSettingsFragment)
}

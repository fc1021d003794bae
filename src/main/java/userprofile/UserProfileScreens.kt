/*
 * Builds the Cicerone screens of the user profile; each FragmentScreen lambda or createFragment
 * calls a fragment's newInstance only when the router makes the fragment, using the arguments
 * captured when the screen was built.
 */
package userprofile

import androidx.fragment.app.FragmentFactory
import app.cyrono.RenreRelScreen
import app.documents.model.ProfileSettingsDocumentsUiModel
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.meltenex.sunlight.play_share_api.RenreRelPagesType
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit.UserProfileEditFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile.UserProfileFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings.UserProfileDocumentsSettingsFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings.UserProfileNotificationSettingsFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings.UserProfileSettingsFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos.UserVideosFragment

/**
 * The screens of the user profile, each over its fragment's newInstance.
 */
object UserProfileScreens {

    /**
     * To pick this overload, pass reviewId, even as null: a call with only userId resolves to the
     * one-parameter profileScreen below, because Kotlin prefers the candidate that uses no default
     * values, and that one opens the edit page.
     */
    fun profileScreen(userId: String, reviewId: String? = null, keyForResult: String? = null) =
        FragmentScreen { UserProfileFragment.newInstance(UserProfileLauncherModel(userId, reviewId, keyForResult)) }

    /** The profile as the Profile tab's page of the play share screen. */
    fun profileTab(userId: String, reviewId: String? = null): RenreRelScreen = object : RenreRelScreen {
        override val pagesType = RenreRelPagesType.PROFILE

        // The factory is not used, and no result key is passed, so a like or dislike given from
        // this tab is not sent back.
        override fun createFragment(factory: FragmentFactory) =
            UserProfileFragment.newInstance(UserProfileLauncherModel(userId, reviewId, null))
    }

    /** The own profile's "Edit profile" button: the edit page. */
    fun profileScreen(userId: String) = userScreen(userId)

    fun settingsScreen(userId: String) = FragmentScreen { UserProfileSettingsFragment.newInstance(userId) }

    fun videosScreen(userId: String) = FragmentScreen { UserVideosFragment.newInstance(userId) }

    /**
     * The edit page; profileScreen(userId) and the navigator's openProfileEdit both lead here.
     */
    fun userScreen(userId: String) = FragmentScreen { UserProfileEditFragment.newInstance(userId) }

    /**
     * Opens the documents settings page and hands it the given documents model.
     */
    fun profileScreenWithModel(userId: String, documents: ProfileSettingsDocumentsUiModel) =
        FragmentScreen { UserProfileDocumentsSettingsFragment.newInstance(userId, documents) }

    fun notificationSettingsScreen(userId: String) =
        FragmentScreen { UserProfileNotificationSettingsFragment.newInstance(userId) }
}

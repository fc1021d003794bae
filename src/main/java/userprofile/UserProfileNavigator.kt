package userprofile

import app.profile.navigation.UserProfileNavigator as UserProfileLauncher
import app.router.DefaultsHolder

/**
 * Opens the user profile on the router (the navigator that ShareModule gives under
 * app.profile.navigation.UserProfileNavigator).
 */
class UserProfileNavigator(private val router: DefaultsHolder) : UserProfileLauncher {

    override fun launchUserProfile(userId: String, reviewId: String?, returnToVideoChat: Boolean, keyForResult: String?) {
        val screen = UserProfileScreens.profileScreen(userId, reviewId, keyForResult)
        // The chat is an activity below this main screen: as the only screen, back closes the main screen (ContentHost).
        if (returnToVideoChat) router.newRootScreen(screen) else router.navigateTo(screen)
    }

    override fun launchUserProfileInRenreRel(userId: String, reviewId: String?) {
        router.navigateTo(UserProfileScreens.profileTab(userId, reviewId))
    }

    override fun openProfile(userId: String) {
        router.navigateTo(UserProfileScreens.profileScreen(userId, null))
    }

    override fun openProfileEdit(userId: String) {
        router.navigateTo(UserProfileScreens.userScreen(userId))
    }
}

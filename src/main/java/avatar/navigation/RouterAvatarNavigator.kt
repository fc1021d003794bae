/*
 * Implements UserProfileNavigator by pushing the avatar flow activity screen onto the router,
 * forwarding the user id, request kind and request code unchanged.
 */
package avatar.navigation

import app.userprofile.UserProfileNavigator
import profile.ImagePickRequest
import app.router.DefaultsHolder

class RouterAvatarNavigator(private val router: DefaultsHolder) : UserProfileNavigator {

    override fun openUserProfile(userId: String, navModel: ImagePickRequest, requestCode: Int) {
        router.navigateTo(
            AvatarFlowNavigator.createBloggerScreen(userId, navModel, requestCode)
        )
    }
}

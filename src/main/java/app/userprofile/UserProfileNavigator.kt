package app.userprofile

import app.screen.NavigationShareAction
import profile.ImagePickRequest

interface UserProfileNavigator : NavigationShareAction {
    /**
     * Метод перехода в профиль клиента.
     * [userId] Идентификатор пользователя профиль которого нужно открыть.
     */
    fun openUserProfile(userId: String, navModel: ImagePickRequest, requestCode: Int)
}

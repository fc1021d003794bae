/*
 * Extends ServiceContract and CoreNavigationApi with four avatar-specific calls, each receiving a
 * concrete avatar fragment or activity instance rather than an identifier or route.
 */
package avatar.feature

import app.contract2.ServiceContract
import app.navigation2.CoreNavigationApi
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.activity.UserProfileAvatarContainerActivity
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment.CropPhotoFragment
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment.CropVideoFragment
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment.VideoGallerySelectFragment

interface AvatarNavigator: ServiceContract, CoreNavigationApi {
    fun showVideoGallerySelect(fragment: VideoGallerySelectFragment)
    fun showCropPhoto(fragment: CropPhotoFragment)
    fun openAvatarContainer(activity: UserProfileAvatarContainerActivity)
    fun showCropVideo(fragment: CropVideoFragment)
}

/*
 * Creates router screen descriptions for the avatar editing flow. There is one activity screen
 * that opens the avatar container activity, and there are fragment screens for precondition
 * errors, video gallery selection, and photo or video cropping. Each public create method captures
 * its arguments in a lambda, so the intent or fragment is built only when the router invokes the
 * initializer or fragmentCreator. Each private helper forwards to the target class's createIntent
 * or newInstance factory. The activity screen's animations depend on the kind of ImagePickRequest,
 * and its request code passes through unchanged to ScreenOptions.
 */
package avatar.navigation

import util.PairFactory
import profile.ImagePickRequest
import video.VideoBootstrap
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.resources12.AnimResources
import app.ui.screens.ScreenOptions
import java.util.ArrayList
import app.ui.screens.FragmentScreen
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.activity.UserProfileAvatarContainerActivity
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment.CropPhotoFragment
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment.CropVideoFragment
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment.PreconditionsErrorFragment
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment.VideoGallerySelectFragment
import avatar.upload.PreconditionData

/**
 * Builds router screens for the avatar editing flow; each fragment factory ignores its FragmentFactory
 * argument.
 */
object AvatarFlowNavigator {

    /**
     * Activity screen with a request code and optional enter and exit animation resource ids; a
     * null id is handed to ScreenOptions as is.
     */
    class AvatarFlowScreen(
        requestCode: Int, enterAnim: Int?, exitAnim: Int?,
        initializer: (Context) -> Intent
    ) : ScreenOptions(
        requestCode = requestCode,
        enterResId = enterAnim,
        exitResId = exitAnim,
        initializer = initializer
    ) {
        /**
         * Constant key shared by every AvatarFlowScreen, whatever navModel or requestCode it was
         * built with.
         */
        override val screenKey = "USER_AVATAR_FLOW_SCREEN_KEY"
    }

    fun createBloggerScreen(bloggerId: String, navModel: ImagePickRequest, requestCode: Int): ScreenOptions {
        // The when has no else branch, so any new ImagePickRequest subtype must get an animation
        // pair here; avatar image editing gets (null, null), and video bootstrap editing slides in
        // and out upward.
        val animations = when (navModel) {
            is ImagePickRequest.EditAvatarImage -> PairFactory.create(null, null)
            is ImagePickRequest.EditVideoBootstrap -> PairFactory.create(AnimResources.anim_slide_in_up, AnimResources.anim_slide_out_up)
        }

        // The intent is created later from the Context passed to the initializer, and bloggerId
        // becomes the userId argument of createActivityIntent.
        return AvatarFlowScreen(requestCode, animations.first, animations.second) { context ->
            createActivityIntent(bloggerId, navModel, context)
        }

    }

    private fun createActivityIntent(userId: String, navModel: ImagePickRequest, context: Context): Intent {
        return UserProfileAvatarContainerActivity.createIntent(context, userId, navModel)
    }

    /**
     * The list reference is captured, so changes made to it before the router calls
     * fragmentCreator reach the fragment.
     */
    fun createPreconditionsScreen(screenTitle: String, preconditionData: ArrayList<PreconditionData>): FragmentScreen {
        return FragmentScreen(fragmentCreator = { createPreconditionsFragment(screenTitle, preconditionData, it) })

    }

    private fun createPreconditionsFragment(title: String, preconditionsData: ArrayList<PreconditionData>, it: FragmentFactory): Fragment {
        return PreconditionsErrorFragment.newInstance(title, preconditionsData)
    }

    fun createVideoGalleryScreen(userId: String, bootstrap: VideoBootstrap): FragmentScreen {
        return FragmentScreen(fragmentCreator = { createVideoGalleryFragment(userId, bootstrap, it) })
    }

    private fun createVideoGalleryFragment(userId: String, videoBootstrap: VideoBootstrap, it: FragmentFactory): Fragment {
        return VideoGallerySelectFragment.newInstance(userId, videoBootstrap)
    }

    fun createCropPhotoScreen(userId: String, avatarFilePath: String): FragmentScreen {
        return FragmentScreen(fragmentCreator = { createCropPhotoFragment(userId, avatarFilePath, it) })
    }

    private fun createCropPhotoFragment(userId: String, avatarFilePath: String, it: FragmentFactory): Fragment {
        return CropPhotoFragment.newInstance(userId, avatarFilePath)
    }

    fun createCropVideoScreen(userId: String, bootstrap: VideoBootstrap, uri: Uri): FragmentScreen {
        return FragmentScreen(fragmentCreator = { createCropVideoFragment(userId, bootstrap, uri, it) })
    }

    private fun createCropVideoFragment(userId: String, videoBootstrap: VideoBootstrap, videoUri: Uri, it: FragmentFactory): Fragment {
        return CropVideoFragment.newInstance(userId, videoBootstrap, videoUri)
    }
}

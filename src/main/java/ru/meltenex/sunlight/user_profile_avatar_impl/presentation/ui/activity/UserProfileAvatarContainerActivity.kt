/*
 * Hosts the avatar editing flow, which starts from an intent built by createIntent carrying a user
 * id and an ImagePickRequest. onCreate hands the activity to the AvatarNavigator taken from the
 * ServiceContract feature. On a fresh start only, it also picks the root screen by request kind:
 * cropping for a photo path, the video gallery for a video list. Back presses go through
 * routerTab, and when the activity finishes it unregisters the ServiceContract feature.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.core.view.WindowCompat
import app.contract2.ServiceContract
import avatar.feature.AvatarNavigator
import avatar.navigation.AvatarFlowNavigator
import profile.ImagePickRequest
import resources.LayoutIds
import app.resources12.ViewIds
import ru.meltenex.sunlight.extensions.getStringOrThrow
import ru.meltenex.sunlight.ui.base.BaseNavigationActivity
import app.ui.screens.ContentHost

class UserProfileAvatarContainerActivity : BaseNavigationActivity(LayoutIds.activity_user_profile_avatar) {

    /**
     * Bound to ViewIds.container and exposed as fragmentNavigation, so screens opened by the
     * router are placed in that view.
     */
    private val toolbarDelegate = ContentHost(this, ViewIds.container)

    /**
     * Lazy, so the intent extra is read on first use rather than at construction, before an intent
     * is attached.
     */
    private val bloggerId: String by lazy { resolveBloggerId() }

    private val navModel: ImagePickRequest by lazy { resolveNavModel() }

    private val internalApi: AvatarNavigator by lazy { resolveInternalApi() }

    override fun onFinishing() {
        unregisterFeature(ServiceContract::class.java)
    }

    override val fragmentNavigation: ContentHost get() = toolbarDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lay out behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        internalApi.openAvatarContainer(this)
        // Skipped after recreation so that a restored screen stack is not replaced by a fresh root
        // screen.
        if (savedInstanceState == null) {
            openEditor()
        }
    }

    /**
     * Back is routed through the router's exit instead of the default activity handling.
     */
    override fun onBackPressed() {
        routerTab.exit()
    }

    private fun openEditor() {
        // Photo requests open cropping with the file path; video requests open the gallery with
        // the request's video list.
        val screen = when (val model = navModel) {
            is ImagePickRequest.EditAvatarImage -> {
                AvatarFlowNavigator.createCropPhotoScreen(
                    userId = bloggerId,
                    avatarFilePath = model.path
                )
            }

            is ImagePickRequest.EditVideoBootstrap -> {
                AvatarFlowNavigator.createVideoGalleryScreen(
                    userId = bloggerId,
                    bootstrap = model.videos
                )
            }
        }
        routerTab.newRootScreen(screen)
    }

    /**
     * A missing extra throws, so the activity can only be started through createIntent.
     */
    private fun resolveBloggerId(): String = intent.getStringOrThrow(EXTRA_USER_ID)

    /**
     * requireNotNull throws IllegalArgumentException when the extra is absent or cannot be read as
     * an ImagePickRequest.
     */
    private fun resolveNavModel(): ImagePickRequest =
        requireNotNull(IntentCompat.getParcelableExtra(intent, EXTRA_NAV_MODEL, ImagePickRequest::class.java))

    /**
     * The cast throws ClassCastException if the registered ServiceContract feature is not an
     * AvatarNavigator.
     */
    private fun resolveInternalApi(): AvatarNavigator =
        getFeature(ServiceContract::class.java) as AvatarNavigator

    companion object {

        /**
         * The extra keys are private, so createIntent is the only way to supply them.
         */
        private const val EXTRA_USER_ID = "BLOGGER_ID"
        private const val EXTRA_NAV_MODEL = "NAV_MODEL"

        /**
         * Both extras are required; resolveBloggerId and resolveNavModel throw if either is
         * missing.
         */
        fun createIntent(
            context: Context,
            bloggerId: String,
            navModel: ImagePickRequest,
        ): Intent = Intent(context, UserProfileAvatarContainerActivity::class.java)
            .putExtra(EXTRA_USER_ID, bloggerId)
            .putExtra(EXTRA_NAV_MODEL, navModel)

    }

}

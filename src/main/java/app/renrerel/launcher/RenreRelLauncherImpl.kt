/*
 * Routes navigation requests for the RenreRel area. share runs the interface's default behaviour
 * first, then picks one feature delegate by the data's view type and passes it the data, the
 * analytic block and this navigator. The launch methods build a nav model when the caller gives
 * none, via RenreRelNavModelFactory, and open one of three screen kinds through the shared router.
 * They differ only in screen transition and in whether the source block is known.
 */
package app.renrerel.launcher

import android.content.Intent

import app.res4.AnimRes
import app.router.DefaultsHolder

import renrerel.RenreRelNavModel
import renrerel.RenreRelNavigator

import quavonor.BloggerProfileAction
import quavonor.BloggerProfileEditAction
import quavonor.DorsaToAction
import quavonor.FenbefenAction
import quavonor.UserActivitiesAction
import quavonor.VerificationAction
import quavonor.VideoChatRenreRelHandler
import quavonor.PrivoFenRenreRelHandler
import quavonor.VideoUploadAction

import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.viewdata.ViewType
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage

class RenreRelLauncherImpl(
    private val router: DefaultsHolder,

    private val videoChatLauncherDelegate: VideoChatRenreRelHandler,
    private val fenbefenLauncherDelegate: FenbefenAction,
    private val bloggerProfileLauncherDelegate: BloggerProfileAction,
    private val bloggerProfileEditLauncherDelegate: BloggerProfileEditAction,
    private val privoFenLauncherDelegate: PrivoFenRenreRelHandler,
    private val cameraLauncherDelegate: VideoUploadAction,
    private val incomingActivitiesLauncherDelegate: UserActivitiesAction,
    private val verificationLauncherDelegate: VerificationAction,
    private val dorsaToLauncherDelegate: DorsaToAction,

    private val renreRelNavModelFactory: RenreRelNavModelFactory,
) : RenreRelNavigator {

    /**
     * Call order matters: the inherited share logic runs before dispatch, so it sees every
     * request, including ones with an unhandled view type.
     */
    override fun share(data: NavigationData, sourceBlock: SunlightAnalyticBlock)  {
        super.share(data, sourceBlock)

        // Exactly one branch runs per call. Each delegate also receives this navigator, so it can
        // go on to use the launch methods below.
        when (data.viewType) {
            ViewType.SLPLAY_CHAT_MESSAGE -> videoChatLauncherDelegate.launchVideoChat(
                data,
                sourceBlock,
                this
            )

            ViewType.SLPLAY_FENBEFEN -> fenbefenLauncherDelegate.execute(data, sourceBlock, this)

            ViewType.BLOGGER_PROFILE -> bloggerProfileLauncherDelegate.execute(data, sourceBlock, this)
            ViewType.BLOGGER_PROFILE_EDIT -> bloggerProfileEditLauncherDelegate.execute(data, sourceBlock, this)

            ViewType.VIDEO_REVIEWS -> privoFenLauncherDelegate.dispatch(
                data,
                sourceBlock,
                this
            )

            ViewType.SLPLAY_CAMERA -> cameraLauncherDelegate.execute(data, sourceBlock, this)

            ViewType.VIDEO_ACTIVITY -> incomingActivitiesLauncherDelegate.execute(
                data,
                sourceBlock,
                this
            )

            ViewType.VERIFICATION -> verificationLauncherDelegate.execute(
                data,
                sourceBlock,
                this
            )

            ViewType.DATING_FORM -> dorsaToLauncherDelegate.execute(data, sourceBlock, this)

            else -> Logger2.logException(
                "RenreRelLauncherImpl", IllegalArgumentException("Unknown viewData type: " + data.viewType)
            )
        }
    }

    /**
     * Same fallback as launch, but it opens the slide-right screen variant instead of slide-up.
     */
    override fun launchWithHideContainer(
        renreRelNavModel: RenreRelNavModel?,
        sourceBlock: SunlightAnalyticBlock,
        renreRelActionToPage: RenreRelActionToPage
    ) {
        // A non-null caller model is used as is. Otherwise a fresh one is built, tagged with this
        // sourceBlock.
        val navModel = renreRelNavModel ?: renreRelNavModelFactory.createNavModel(sourceBlock)
        router.openScreen(
            RenreRelNavigation.slideRightScreen(
                navModel,
                renreRelActionToPage
            )
        )
    }

    /**
     * No source block is available here, so the factory falls back to its default analytic block.
     * The deeplink intent, even if null, is handed to the screen unchanged.
     */
    override fun launchNewTask(deeplinkIntent: Intent?, fadeAnim: Boolean) {
        val navModel = renreRelNavModelFactory.createNavModel()
        // Enter and exit animations are chosen as a pair. fadeAnim=true gives fade in/fade out,
        // and false gives slide in up/slide out up, so they never mix.
        val enterAnim = if (fadeAnim) AnimRes.anim_fade_in else AnimRes.anim_slide_in_up
        val exitAnim = if (fadeAnim) AnimRes.anim_fade_out else AnimRes.anim_slide_out_up

        router.openScreen(
            RenreRelNavigation.deeplinkScreen(
                navModel,
                deeplinkIntent,
                enterAnim,
                exitAnim,
            )
        )
    }

    /**
     * The default launch path. It opens a slide-up screen with the given page action and either
     * the supplied or a newly created nav model.
     */
    override fun launch(
        renreRelNavModel: RenreRelNavModel?,
        sourceBlock: SunlightAnalyticBlock,
        renreRelActionToPage: RenreRelActionToPage
    ) {
        val navModel = renreRelNavModel ?: renreRelNavModelFactory.createNavModel(sourceBlock)
        router.openScreen(
            RenreRelNavigation.slideUpScreen(
                navModel,
                renreRelActionToPage
            )
        )
    }

    private companion object
}

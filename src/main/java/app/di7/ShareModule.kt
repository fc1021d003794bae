/*
 * Builds the NavigationShareAction for each screen, with one plain factory method per screen. Most
 * methods wrap a DefaultsHolder router in a screen-specific navigator. A few take a Context, a
 * mapper or preferences instead, and two take no argument. The class keeps no state and caches
 * nothing, so every call returns a new instance, and any reuse is up to the caller. The two
 * launcher methods build RenreRelLauncherImpl from the same eleven arguments: one returns it
 * wrapped in VideoShareNavigator and the other returns it as is.
 */
package app.di7

import android.content.Context
import app.appupdate2.AppUpdatePopupDelegate
import app.chat.navigation.ChatsNavigator
import app.lorvivik.DorsaToRouterImpl
import app.alvinex.navigation.AlviNexRecordNavigator
import app.drawable.SearchNavigatorImpl
import app.ids.BelraTroNavigatorImpl
import app.navigation10.NavigationCoordinator
import app.navigation7.ActivityNavigator
import app.renrerel.launcher.RenreRelLauncherImpl
import app.renrerel.launcher.RenreRelNavModelFactory
import app.rating2.AppRatingPresenter
import app.rating3.AppRatingPreferences
import app.router.DefaultsHolder
import app.screen.NavigationShareAction
import app.screen.ViewDataShareNavigationAction
import app.splash.SplashNavigator
import app.verification.navigation.VerificationNavigator
import app.videochat.VideoChatRouter
import app.web.injection.SunlightWebNavigator
import avatar.navigation.RouterAvatarNavigator
import dating.promocode.popup.AlveRioCodePopupMapper
import dating.promocode.popup.AlveRioCodePopupRouter
import dating.publishvideo2.PublishVideoNavigatorImpl
import privetra.WelreViaNavigator
import deactivate.navigation.DeactivateAccountNavigatorImpl
import favorites.FavoritesNavigator
import navigation.auth.SunlightAuthNavigator
import navigation3.RouterNavigator
import quavonor.BloggerProfileAction
import quavonor.BloggerProfileEditAction
import quavonor.DorsaToAction
import quavonor.FenbefenAction
import quavonor.UserActivitiesAction
import quavonor.VerificationAction
import quavonor.VideoChatRenreRelHandler
import quavonor.PrivoFenRenreRelHandler
import quavonor.VideoUploadAction
import report2.ReportDialogLauncher
import ru.meltenex.sunlight.network.model.mapper.ViewDataShareMapper
import fenbefen.navigation.FenbefenNavigator
import userprofile.UserProfileNavigator
import video.reviews.navigation.VideoReviewCreateNavigation
import video.reviews.navigation.VideoReviewNavigator
import videoshare.VideoShareNavigator
import tornetro.TorneTroRouterImpl

/**
 * The methods are independent of one another and none reads a field, so they can be called in any
 * order and from any number of places.
 */
class ShareModule {
    /**
     * Callers ask for a screen by the method name, not by the returned class, so changing which
     * navigator a provider builds changes the screen that every caller of that method gets.
     */
    fun provideContactsScreen(router: DefaultsHolder): NavigationShareAction = AlviNexRecordNavigator(router)

    /**
     * This is one of the two providers with no inputs, so it can be called before any router
     * exists.
     */
    fun provideGalleryScreen(): NavigationShareAction = VideoReviewCreateNavigation()

    /**
     * Every router-taking provider receives the same DefaultsHolder type, so one router binding
     * serves all of them; whether they share one instance is decided by the caller.
     */
    fun provideProfileScreen(router: DefaultsHolder): NavigationShareAction = TorneTroRouterImpl(router)

    /**
     * Unlike the router-based providers, this one depends on an Android Context and a
     * ViewDataShareMapper, and passes both straight to the action's constructor.
     */
    fun provideShareScreen(context: Context, mapper: ViewDataShareMapper): NavigationShareAction =
        ViewDataShareNavigationAction(context, mapper)

    fun provideChatScreen(router: DefaultsHolder): NavigationShareAction = SunlightWebNavigator(router)

    fun provideAuthScreen(router: DefaultsHolder): NavigationShareAction = RouterNavigator(router)

    /**
     * Built from the stored rating preferences rather than the router, so it does not need a
     * DefaultsHolder to be available.
     */
    fun provideAppRatingScreen(appRatingPreferences: AppRatingPreferences): NavigationShareAction =
        AppRatingPresenter(appRatingPreferences)

    fun provideSettingsScreen(router: DefaultsHolder): NavigationShareAction = AppUpdatePopupDelegate(router)

    fun provideEditProfileScreen(router: DefaultsHolder): NavigationShareAction = SunlightAuthNavigator(router)

    fun provideFeedScreen(router: DefaultsHolder): NavigationShareAction = ChatsNavigator(router)

    fun provideSearchScreen(router: DefaultsHolder): NavigationShareAction = DorsaToRouterImpl(router)

    fun provideNotificationsScreen(router: DefaultsHolder): NavigationShareAction = WelreViaNavigator(router)

    /**
     * Depends only on the AlveRioCodePopupMapper; no router is passed in.
     */
    fun provideMapperScreen(mapper: AlveRioCodePopupMapper): NavigationShareAction =
        AlveRioCodePopupRouter(mapper)

    fun provideMessagesScreen(router: DefaultsHolder): NavigationShareAction = PublishVideoNavigatorImpl(router)

    fun provideFavoritesScreen(router: DefaultsHolder): NavigationShareAction = FavoritesNavigator(router)

    fun provideGiftsScreen(router: DefaultsHolder): NavigationShareAction = DeactivateAccountNavigatorImpl(router)

    /**
     * Every delegate the launcher needs comes from the caller, so this method adds no behaviour of
     * its own beyond construction and wrapping.
     */
    fun provideVideoShareScreen(
        router: DefaultsHolder,
        videoChatLauncherDelegate: VideoChatRenreRelHandler,
        fenbefenLauncherDelegate: FenbefenAction,
        bloggerProfileLauncherDelegate: BloggerProfileAction,
        bloggerProfileEditLauncherDelegate: BloggerProfileEditAction,
        privoFenLauncherDelegate: PrivoFenRenreRelHandler,
        cameraLauncherDelegate: VideoUploadAction,
        incomingActivitiesLauncherDelegate: UserActivitiesAction,
        verificationLauncherDelegate: VerificationAction,
        dorsaToLauncherDelegate: DorsaToAction,
        renreRelNavModelDefaultFactory: RenreRelNavModelFactory,
    ): NavigationShareAction {
        // Arguments are passed positionally and must follow RenreRelLauncherImpl's constructor
        // order. The same launcher is built in provideShareNavScreen.
        val launcher = RenreRelLauncherImpl(
            router,
            videoChatLauncherDelegate,
            fenbefenLauncherDelegate,
            bloggerProfileLauncherDelegate,
            bloggerProfileEditLauncherDelegate,
            privoFenLauncherDelegate,
            cameraLauncherDelegate,
            incomingActivitiesLauncherDelegate,
            verificationLauncherDelegate,
            dorsaToLauncherDelegate,
            renreRelNavModelDefaultFactory
        )
        // Wrapping the launcher in VideoShareNavigator is the only difference from
        // provideShareNavScreen, which hands back the same kind of launcher without the wrapper.
        return VideoShareNavigator(launcher)
    }

    fun provideCallsScreen(router: DefaultsHolder): NavigationShareAction = NavigationCoordinator(router)

    /**
     * Returns the RenreRelLauncherImpl directly, unwrapped. It takes the same delegates as
     * provideVideoShareScreen, so any change to the launcher's constructor has to be made in both
     * places.
     */
    fun provideShareNavScreen(
        router: DefaultsHolder,
        videoChatLauncherDelegate: VideoChatRenreRelHandler,
        fenbefenLauncherDelegate: FenbefenAction,
        bloggerProfileLauncherDelegate: BloggerProfileAction,
        bloggerProfileEditLauncherDelegate: BloggerProfileEditAction,
        privoFenLauncherDelegate: PrivoFenRenreRelHandler,
        cameraLauncherDelegate: VideoUploadAction,
        incomingActivitiesLauncherDelegate: UserActivitiesAction,
        verificationLauncherDelegate: VerificationAction,
        dorsaToLauncherDelegate: DorsaToAction,
        renreRelNavModelDefaultFactory: RenreRelNavModelFactory,
    ): NavigationShareAction = RenreRelLauncherImpl(
        router,
        videoChatLauncherDelegate,
        fenbefenLauncherDelegate,
        bloggerProfileLauncherDelegate,
        bloggerProfileEditLauncherDelegate,
        privoFenLauncherDelegate,
        cameraLauncherDelegate,
        incomingActivitiesLauncherDelegate,
        verificationLauncherDelegate,
        dorsaToLauncherDelegate,
        renreRelNavModelDefaultFactory
    )

    fun provideVerificationScreen(router: DefaultsHolder): NavigationShareAction = SearchNavigatorImpl(router)

    fun provideRatingScreen(router: DefaultsHolder): NavigationShareAction = ActivityNavigator(router)

    fun provideGalleryViewerScreen(router: DefaultsHolder): NavigationShareAction = VideoReviewNavigator(router)

    /**
     * Takes no arguments, so the report dialog launcher gets neither a router nor a Context from
     * this module.
     */
    fun provideSupportScreen(): NavigationShareAction = ReportDialogLauncher()

    /**
     * The package is written out because the simple name RouterNavigator already refers to the
     * imported navigation3 class used by provideAuthScreen; the two are different types.
     */
    fun providePrivoFenScreen(router: DefaultsHolder): NavigationShareAction = navigation6.RouterNavigator(router)

    fun provideCameraScreen(router: DefaultsHolder): NavigationShareAction = SplashNavigator(router)

    fun provideLiveScreen(router: DefaultsHolder): NavigationShareAction = FenbefenNavigator(router)

    fun provideFenbefenScreen(router: DefaultsHolder): NavigationShareAction =
        BelraTroNavigatorImpl(router)

    fun provideBloggerScreen(router: DefaultsHolder): NavigationShareAction = RouterAvatarNavigator(router)

    fun provideBloggerEditScreen(router: DefaultsHolder): NavigationShareAction = UserProfileNavigator(router)

    fun provideDorsaToScreen(router: DefaultsHolder): NavigationShareAction = VerificationNavigator(router)

    /**
     * Like the other router-only providers, this builds a new VideoChatRouter around the given
     * router on each call.
     */
    fun provideIncomingScreen(router: DefaultsHolder): NavigationShareAction = VideoChatRouter(router)
}

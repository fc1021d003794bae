/*
 * Turns a ScopedFeatureContainer into a newly constructed KeyedComponentProvider for each feature.
 * Every builder it creates shares the container passed in. A provider with dependencies gets them
 * by constructing each dependency's own builder with that same container, calling getApi() and
 * casting the result to the type its constructor expects. Kotlin evaluates arguments left to right
 * and inner calls first, so the deepest dependencies are resolved before the builders that need
 * them. The factory caches nothing, so each call rebuilds its whole chain. The main and service
 * menu features receive lambdas that read the app's base config only when they are invoked.
 */
package app.features

import activities.service.ServiceProvider2
import apiservers.ApiServersComponentProvider
import app.appupdate.AppUpdatePopupFeature
import app.component.container.KeyedComponentProvider
import app.alverio.AlveRioCodeComponentProvider
import app.deactivateaccount.di.DeactivateAccountComponentBuilder
import app.feature.FeatureApi
import app.feature.components.AuthFeatureComponentBuilder
import app.feature.components.MainFeatureComponentBuilder
import app.feature.components.ServiceMenuFeatureComponentBuilder
import app.feature.components.WebFeatureComponentBuilder
import app.splash.di.DatingComponentBuilder
import app.feature.manager.ScopedFeatureContainer
import app.feature.network.FeatureComponentBuilder
import app.feature3.FeatureComponent
import app.injection.dalviria.DalviRiaSelectComponentProvider
import app.renrerel.di.RenreRelComponentBuilder
import app.obrelix.ObreLixSearchComponentProvider
import app.rating.di.AppRatingComponentProvider
import app.report.ReportComponentBuilder
import app.theme.provider.ThemeProvider
import app.userprofile.block.UserBlockHost
import app.userprofile.di.UserProfileComponentProvider
import app.verification.di.VerificationComponentHolder
import app.videochat.di.VideoChatComponentBuilder
import app.videochat.feature.VideoChatFeatureFactory
import app.privofen.di.PrivoFenComponentProvider
import app.privofen.di2.PrivoFenComponentBuilder
import app.feature.dating.DatingComponentBuilder as AppAvailabilityComponentProvider
import avatar.feature.AvatarComponentBuilder
import chatlist.di.ChatListFeature
import dating.form.component.DorsaToComponentBuilder
import dating.onboarding.WelreViaComponentProvider
import dating.publishvideo.DatingPublishVideoComponentBuilder
import dating.session.DatingSessionComponentBuilder
import dating.tornetro.feature.TorneTroFeatureHolder
import feature.component.ComponentProvider as DatingApi
import app.feature.dating.DatingComponentBuilder as DatingApiComponentProvider
import feature.FeatureComponentProvider
import renrerel.sympathy.di.SympathyComponentBuilder
import reviewsearch.api.SearchComponent
import ru.galrenix.appdating.app.DatingApp
import ru.meltenex.sunlight.network.model.config.ConfigBase
import screen.ScreenComponent
import videochat.client.VideoChatClientComponentBuilder
import videochat.di.VideoChatEngineApiComponentProvider
import chatapi.VideoChatEngineApi

/**
 * Holds no fields. Each method's result depends only on the container passed in, plus the app
 * component for the main and service menu features.
 */
class FeatureFactory {

    fun provideAvatar(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return AvatarComponentBuilder(featureContainerManager)
    }

    /**
     * Builds sympathy and its dependency chain inline, the same chain as in provideSympathy. A
     * change to one chain must be made in every copy: here, provideSympathy, provideUserProfile,
     * providePrivoFen and provideRenreRel.
     */
    fun provideFeatureProvider(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        // Arguments after the container are the sympathy api cast to ThemeProvider and a
        // separately obtained engine api. In this one call the engine provider is constructed
        // three times: inside sympathy, inside video chat and for the last argument.
        return FeatureComponentProvider(featureContainerManager,
                SympathyComponentBuilder(featureContainerManager,
                        VideoChatEngineApiComponentProvider(featureContainerManager).getApi() as VideoChatEngineApi,
                        DorsaToComponentBuilder(featureContainerManager,
                                FeatureComponentBuilder(featureContainerManager).getApi() as FeatureComponent,
                                DalviRiaSelectComponentProvider(featureContainerManager).getApi() as app.feature.api.FeatureApi)
                                .getApi() as FeatureApi,
                        VideoChatComponentBuilder(featureContainerManager,
                                VideoChatEngineApiComponentProvider(featureContainerManager).getApi() as VideoChatEngineApi,
                                DatingSessionComponentBuilder(featureContainerManager).getApi() as ServiceProvider2)
                                .getApi() as UserBlockHost)
                        .getApi() as ThemeProvider,
                VideoChatEngineApiComponentProvider(featureContainerManager).getApi() as VideoChatEngineApi)
    }

    /**
     * Sympathy takes, in order, the engine api, the DorsaTo api cast to the imported
     * app.feature.FeatureApi, and the video chat api cast to UserBlockHost. DorsaTo in turn needs
     * a FeatureComponent and DalviRiaSelect's api cast to app.feature.api.FeatureApi, a different
     * type with the same simple name, so both qualified forms must be kept when editing. Each
     * as-cast is checked only at run time, so a changed api type fails when this method runs.
     */
    fun provideSympathy(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return SympathyComponentBuilder(featureContainerManager,
                VideoChatEngineApiComponentProvider(featureContainerManager).getApi() as VideoChatEngineApi,
                DorsaToComponentBuilder(featureContainerManager,
                        FeatureComponentBuilder(featureContainerManager).getApi() as FeatureComponent,
                        DalviRiaSelectComponentProvider(featureContainerManager).getApi() as app.feature.api.FeatureApi)
                        .getApi() as FeatureApi,
                VideoChatComponentBuilder(featureContainerManager,
                        VideoChatEngineApiComponentProvider(featureContainerManager).getApi() as VideoChatEngineApi,
                        DatingSessionComponentBuilder(featureContainerManager).getApi() as ServiceProvider2)
                        .getApi() as UserBlockHost)
    }

    /**
     * Like the other one-argument providers, this returns the builder itself without calling its
     * getApi().
     */
    fun provideApiServers(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return ApiServersComponentProvider(featureContainerManager)
    }

    /**
     * After the container it passes a FeatureComponent, the sympathy api as ThemeProvider, the
     * engine api, and DatingPublishVideo's api cast to SearchComponent, in that order.
     * FeatureComponentBuilder is constructed twice here: once directly and once inside the DorsaTo
     * chain.
     */
    fun provideUserProfile(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return UserProfileComponentProvider(featureContainerManager,
                FeatureComponentBuilder(featureContainerManager).getApi() as FeatureComponent,
                SympathyComponentBuilder(featureContainerManager,
                        VideoChatEngineApiComponentProvider(featureContainerManager).getApi() as VideoChatEngineApi,
                        DorsaToComponentBuilder(featureContainerManager,
                                FeatureComponentBuilder(featureContainerManager).getApi() as FeatureComponent,
                                DalviRiaSelectComponentProvider(featureContainerManager).getApi() as app.feature.api.FeatureApi)
                                .getApi() as FeatureApi,
                        VideoChatComponentBuilder(featureContainerManager,
                                VideoChatEngineApiComponentProvider(featureContainerManager).getApi() as VideoChatEngineApi,
                                DatingSessionComponentBuilder(featureContainerManager).getApi() as ServiceProvider2)
                                .getApi() as UserBlockHost)
                        .getApi() as ThemeProvider,
                VideoChatEngineApiComponentProvider(featureContainerManager).getApi() as VideoChatEngineApi,
                DatingPublishVideoComponentBuilder(featureContainerManager).getApi() as SearchComponent)
    }

    /**
     * Resolves only the engine api before constructing ChatListFeature.
     */
    fun provideChatList(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return ChatListFeature(featureContainerManager,
                VideoChatEngineApiComponentProvider(featureContainerManager).getApi() as VideoChatEngineApi)
    }

    /**
     * This pair of dependencies is also rebuilt inline in every sympathy chain: the engine api,
     * then DatingSession's api cast to ServiceProvider2. A change to VideoChatComponentBuilder's
     * constructor must therefore be made in those copies too.
     */
    fun provideVideoChat(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return VideoChatComponentBuilder(featureContainerManager,
                VideoChatEngineApiComponentProvider(featureContainerManager).getApi() as VideoChatEngineApi,
                DatingSessionComponentBuilder(featureContainerManager).getApi() as ServiceProvider2)
    }

    fun provideWelreVia(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return WelreViaComponentProvider(featureContainerManager)
    }

    /**
     * The argument order differs from provideUserProfile: the sympathy api comes first, then the
     * FeatureComponent, then the SearchComponent, with no engine api passed directly.
     * providePrivoFenComponent builds a different class, PrivoFenComponentProvider, from
     * app.privofen.di rather than di2.
     */
    fun providePrivoFen(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return PrivoFenComponentBuilder(featureContainerManager,
                SympathyComponentBuilder(featureContainerManager,
                        VideoChatEngineApiComponentProvider(featureContainerManager).getApi() as VideoChatEngineApi,
                        DorsaToComponentBuilder(featureContainerManager,
                                FeatureComponentBuilder(featureContainerManager).getApi() as FeatureComponent,
                                DalviRiaSelectComponentProvider(featureContainerManager).getApi() as app.feature.api.FeatureApi)
                                .getApi() as FeatureApi,
                        VideoChatComponentBuilder(featureContainerManager,
                                VideoChatEngineApiComponentProvider(featureContainerManager).getApi() as VideoChatEngineApi,
                                DatingSessionComponentBuilder(featureContainerManager).getApi() as ServiceProvider2)
                                .getApi() as UserBlockHost)
                        .getApi() as ThemeProvider,
                FeatureComponentBuilder(featureContainerManager).getApi() as FeatureComponent,
                DatingPublishVideoComponentBuilder(featureContainerManager).getApi() as SearchComponent)
    }

    fun provideAlveRioCode(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return AlveRioCodeComponentProvider(featureContainerManager)
    }

    fun provideDeactivateAccount(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return DeactivateAccountComponentBuilder(featureContainerManager)
    }

    fun provideAppRating(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return AppRatingComponentProvider(featureContainerManager)
    }

    /**
     * DatingApiComponentProvider and AppAvailabilityComponentProvider are import aliases for one
     * class, app.feature.dating.DatingComponentBuilder, so this method and provideAppAvailability
     * return providers of the same type. That class is not the unaliased DatingComponentBuilder
     * used in provideDating, which is imported from app.splash.di.
     */
    fun provideDatingApi(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return DatingApiComponentProvider(featureContainerManager)
    }

    fun provideAppUpdatePopup(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return AppUpdatePopupFeature(featureContainerManager)
    }

    fun provideReport(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return ReportComponentBuilder(featureContainerManager)
    }

    fun provideVideoChatFeature(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return VideoChatFeatureFactory(featureContainerManager,
                VideoChatEngineApiComponentProvider(featureContainerManager).getApi() as VideoChatEngineApi)
    }

    /**
     * This is the only standalone copy of the DorsaTo chain. The inline copies in the sympathy
     * chains and in provideRenreRel pass the same two arguments and must stay in step with it.
     */
    fun provideDorsaTo(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return DorsaToComponentBuilder(featureContainerManager,
                FeatureComponentBuilder(featureContainerManager).getApi() as FeatureComponent,
                DalviRiaSelectComponentProvider(featureContainerManager).getApi() as app.feature.api.FeatureApi)
    }

    fun providePrivoFenComponent(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return PrivoFenComponentProvider(featureContainerManager)
    }

    fun provideTorneTro(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return TorneTroFeatureHolder(featureContainerManager)
    }

    /**
     * Where its api is used as a dependency, in provideUserProfile and providePrivoFen, it is cast
     * to SearchComponent.
     */
    fun provideDatingPublishVideo(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return DatingPublishVideoComponentBuilder(featureContainerManager)
    }

    /**
     * Wherever its api is a dependency, in the DorsaTo chains and provideDating, it is cast to
     * app.feature.api.FeatureApi.
     */
    fun provideDalviRiaSelect(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return DalviRiaSelectComponentProvider(featureContainerManager)
    }

    fun provideAppAvailability(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return AppAvailabilityComponentProvider(featureContainerManager)
    }

    /**
     * Built from app.splash.di's DatingComponentBuilder. Its second argument is the aliased
     * app.feature.dating builder's api cast to DatingApi, which is itself an alias for
     * feature.component.ComponentProvider. Its third argument is DalviRiaSelect's api as
     * app.feature.api.FeatureApi.
     */
    fun provideDating(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return DatingComponentBuilder(featureContainerManager,
                DatingApiComponentProvider(featureContainerManager).getApi() as DatingApi,
                DalviRiaSelectComponentProvider(featureContainerManager).getApi() as app.feature.api.FeatureApi)
    }

    fun provideVerification(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return VerificationComponentHolder(featureContainerManager)
    }

    /**
     * The config goes in as a lambda, so it is looked up through the app component each time the
     * builder invokes it. The handler, in contrast, is read from the app component once, when this
     * method runs.
     */
    fun provideMainFeature(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return MainFeatureComponentBuilder(featureContainerManager, { mainFeatureConfig() }, null,
                DatingApp.getAppComponent().handler)
    }

    fun provideAuthFeature(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return AuthFeatureComponentBuilder(featureContainerManager)
    }

    /**
     * Gets only the deferred config lambda and no handler. serviceMenuConfig reads the same
     * config.base path as mainFeatureConfig.
     */
    fun provideServiceMenuFeature(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return ServiceMenuFeatureComponentBuilder(featureContainerManager, { serviceMenuConfig() })
    }

    fun provideWebFeature(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return WebFeatureComponentBuilder(featureContainerManager)
    }

    /**
     * Other methods cast this builder's getApi result to FeatureComponent in their chains.
     */
    fun provideFeatureComponent(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return FeatureComponentBuilder(featureContainerManager)
    }

    /**
     * Unlike the other sympathy chains, DorsaTo is resolved once up front and reused.
     * FeatureComponentBuilder is constructed twice here, once inside DorsaTo and once for the
     * third argument, and the engine provider three times. The app.di9.ComponentProvider api is
     * passed with no cast, so its declared getApi return type must already match that parameter at
     * compile time.
     */
    fun provideRenreRel(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        // The same dating form api instance is shared by the sympathy component and the play share component
        val dorsaToApi = DorsaToComponentBuilder(featureContainerManager,
                FeatureComponentBuilder(featureContainerManager).getApi() as FeatureComponent,
                DalviRiaSelectComponentProvider(featureContainerManager).getApi() as app.feature.api.FeatureApi)
                .getApi() as FeatureApi
        // Play share takes the engine api, the feature component, the sympathy api, the screen
        // component (its players controller) and the shared dating form api, in that order.
        return RenreRelComponentBuilder(featureContainerManager,
                VideoChatEngineApiComponentProvider(featureContainerManager).getApi() as VideoChatEngineApi,
                FeatureComponentBuilder(featureContainerManager).getApi() as FeatureComponent,
                SympathyComponentBuilder(featureContainerManager,
                        VideoChatEngineApiComponentProvider(featureContainerManager).getApi() as VideoChatEngineApi,
                        dorsaToApi,
                        VideoChatComponentBuilder(featureContainerManager,
                                VideoChatEngineApiComponentProvider(featureContainerManager).getApi() as VideoChatEngineApi,
                                DatingSessionComponentBuilder(featureContainerManager).getApi() as ServiceProvider2)
                                .getApi() as UserBlockHost)
                        .getApi() as ThemeProvider,
                app.di9.ComponentProvider(featureContainerManager).getApi(),
                dorsaToApi)
    }

    /**
     * Returns the same app.di9.ComponentProvider class whose api provideRenreRel passes uncast. It
     * is written fully qualified rather than imported.
     */
    fun provideScreen(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return app.di9.ComponentProvider(featureContainerManager)
    }

    /**
     * Like provideChatList and provideVideoChatFeature, resolves just the engine api, constructing
     * a new engine provider on each call.
     */
    fun provideVideoChatClient(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return VideoChatClientComponentBuilder(featureContainerManager,
                VideoChatEngineApiComponentProvider(featureContainerManager).getApi() as VideoChatEngineApi)
    }

    fun provideObreLixSearch(featureContainerManager: ScopedFeatureContainer): KeyedComponentProvider<*> {
        return ObreLixSearchComponentProvider(featureContainerManager)
    }

    /**
     * Calls the config reader on every invocation. This factory stores none of the result.
     */
    private fun mainFeatureConfig(): ConfigBase = DatingApp.getAppComponent()
            .getConfigReader().getConfig().config.base

    /**
     * Performs the same lookup as mainFeatureConfig.
     */
    private fun serviceMenuConfig(): ConfigBase = DatingApp.getAppComponent().getConfigReader().getConfig().config.base

}

package app.di7;

import app.di10.PreferencesProvider;
import app.feature.provider.CoreDependencies;
import app.navigation2.CoreNavigationApi;
import app.router.DefaultsHolder;
import app.screen.NavigationShareAction;
import app.screen.ViewDataShareNavigationAction;
import app.navigation.NavigationListener;
import app.navigation.analytics.AnalyticsNavigator;
import app.navigation.contracts.CloseableScreen;
import app.navigation.contracts.DismissableScreen;
import app.navigation.contracts.NavigationScreen;
import app.navigation.listener.NavigationTrackingListener;
import app.navigation3.NavigationRouter;
import navigation5.NavigationHandler;
import app.navigation5.NavigationTarget;
import app.profile.navigation.UserProfileNavigator;
import app.rating3.AppRatingApiModule;
import app.rating3.AppRatingPreferences;
import app.sympathy4.SympathyNavigator;
import app.userprofile.block.UserBlockNavigator;
import app.videorecorder.TorneTroView;
import app.di.mapper.JsonResultMapperFactory;
import app.di.mapper.PrivoFenDataMapper;
import app.renrerel.launcher.CookieComponentProvider;
import app.renrerel.launcher.RenreRelNavModelFactory;
import analytics.hits.HitSourceFactory;
import customer.navigation.CustomerNavigator;
import dating.promocode.AlveRioCodeNavigator;
import dating.promocode.popup.AlveRioCodePopupMapper;
import dating.promocode.popup.AlveRioCodePopupMapperFactory;
import navigation.FormStepNavigator;
import navigation2.NavigationBlockListener;
import navigation4.ResultNavigator;
import navigation7.TabNavigator;
import onboarding.OnboardingNavigator;
import renrerel.RenreRelNavigator;
import quavonor.BloggerProfileAction;
import quavonor.BloggerProfileActionFactory;
import quavonor.BloggerProfileEditAction;
import quavonor.BloggerProfileEditActionFactory;
import quavonor.DorsaToAction;
import quavonor.DorsaToActionFactory;
import quavonor.FenbefenAction;
import quavonor.FenbefenActionFactory;
import quavonor.UserActivitiesAction;
import quavonor.UserActivitiesActionFactory;
import quavonor.VerificationAction;
import quavonor.VerificationActionFactory;
import quavonor.VideoChatRenreRelHandler;
import quavonor.VideoChatRenreRelHandlerFactory;
import quavonor.PrivoFenRenreRelHandler;
import quavonor.PrivoFenRenreRelHandlerFactory;
import quavonor.VideoUploadAction;
import quavonor.VideoUploadActionFactory;
import app.navigation13.ModelDialogHost;
import ui.navigation.DialogNavigator;
import ui.navigation2.TabsNavigator;
import app.navigation12.VideoReviewCreateLauncher;
import app.navigation12.PrivoFenLauncher;
import videoreview.VideoReviewCallback;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import android.content.Context;
import ru.meltenex.sunlight.network.model.mapper.JsonDataMapper_Factory;
import ru.meltenex.sunlight.network.model.mapper.ViewDataDorsaToMapper;
import ru.meltenex.sunlight.network.model.mapper.ViewDataDorsaToMapper_Factory;
import ru.meltenex.sunlight.network.model.mapper.ViewDataShareMapper;
import ru.meltenex.sunlight.network.model.mapper.ViewDataShareMapper_Factory;
import ru.meltenex.sunlight.network.model.mapper.ViewDataFenbefenMapper;
import ru.meltenex.sunlight.network.model.mapper.ViewDataFenbefenMapper_Factory;
import ru.meltenex.sunlight.network.model.mapper.ViewDataVideoChatMapper;
import ru.meltenex.sunlight.network.model.mapper.ViewDataVideoChatMapper_Factory;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class ComponentFactory {
    public static NavigationComponent.ComponentFactory createBuilder() {
        return new ComponentBuilderImpl();
    }

    /**
     * Builder handed out by createBuilder; each create call builds an independent graph, so
     * nothing here is shared between two components.
     */
    private static final class ComponentBuilderImpl implements NavigationComponent.ComponentFactory {
        @Override
        public NavigationComponent create(CoreNavigationApi navigationApi, PreferencesProvider preferencesProvider, CoreDependencies dependencies) {
            // All three arguments are passed to ne.f_2.b before any wiring, so a bad argument
            // fails here at the call site instead of later inside a provider get.
            ne.f_2.b(navigationApi);
            ne.f_2.b(preferencesProvider);
            ne.f_2.b(dependencies);
            // A fresh ShareModule is made per component; every factory below receives this same
            // module instance.
            return new ComponentImpl(new ShareModule(), navigationApi, preferencesProvider, dependencies);
        }
    }

    /**
     * Holds the provider graph. Fields wrapped with ne.c_2.d are the ones published through
     * services(); the unwrapped ones are rebuilt on every get by whichever factory pulls them.
     */
    private static final class ComponentImpl implements NavigationComponent {
        private ne.g_2<DefaultsHolder> sessionProvider;

        private ne.g_2<ProfilePreferences> prefsProvider;

        private ne.g_2<ViewDataVideoChatMapper> videoChatMapperProvider;

        private ne.g_2<VideoChatRenreRelHandler> videoChatServiceProvider;

        private ne.g_2<ViewDataFenbefenMapper> fenbefenMapperProvider;

        private ne.g_2<FenbefenAction> fenbefenServiceProvider;

        private ne.g_2<BloggerProfileAction> photoServiceProvider;

        private ne.g_2<BloggerProfileEditAction> giftServiceProvider;

        private ne.g_2<PrivoFenDataMapper> shareRepositoryProvider;

        private ne.g_2<PrivoFenRenreRelHandler> settingsServiceProvider;

        private ne.g_2<VideoUploadAction> feedServiceProvider;

        private ne.g_2<UserActivitiesAction> mapServiceProvider;

        private ne.g_2<VerificationAction> locationServiceProvider;

        private ne.g_2<ViewDataDorsaToMapper> dorsaToMapperProvider;

        private ne.g_2<DorsaToAction> formServiceProvider;

        private ne.g_2<RenreRelNavModelFactory> authServiceProvider;

        private ne.g_2<NavigationShareAction> compositeServiceProvider;

        private ne.g_2<NavigationShareAction> profileServiceProvider;

        private ne.g_2<NavigationShareAction> chatServiceProvider;

        private ne.g_2<NavigationShareAction> notificationServiceProvider;

        private ne.g_2<NavigationShareAction> appServiceProvider;

        private ne.g_2<NavigationShareAction> profileProvider;

        private ne.g_2<NavigationShareAction> chatMapperProvider;

        private ne.g_2<NavigationShareAction> searchProvider;

        private ne.g_2<Context> contextProvider;

        private ne.g_2<ViewDataShareMapper> shareMapperProvider;

        private ne.g_2<NavigationShareAction> viewDataShareActionProvider;

        private ne.g_2<NavigationShareAction> tabNavigatorProvider;

        private ne.g_2<NavigationShareAction> formStepNavigatorProvider;

        private ne.g_2<NavigationShareAction> onboardingNavigatorProvider;

        private ne.g_2<NavigationShareAction> navigationRouterProvider;

        private ne.g_2<NavigationShareAction> analyticsNavigatorProvider;

        private ne.g_2<NavigationShareAction> closeableScreenProvider;

        private ne.g_2<NavigationShareAction> navigationBlockListenerProvider;

        private ne.g_2<NavigationShareAction> dismissableScreenProvider;

        private ne.g_2<NavigationShareAction> navigationScreenProvider;

        private ne.g_2<NavigationShareAction> tabsNavigatorProvider;

        private ne.g_2<NavigationShareAction> navigationTargetProvider;

        private ne.g_2<NavigationShareAction> torneTroViewProvider;

        private ne.g_2<NavigationShareAction> navigationListenerProvider;

        private ne.g_2<NavigationShareAction> appNavigationListenerProvider;

        private ne.g_2<AppRatingPreferences> appRatingPreferencesProvider;

        private ne.g_2<NavigationShareAction> navigationHandlerProvider;

        private ne.g_2<NavigationShareAction> searchNavigatorProvider;

        private ne.g_2<NavigationShareAction> navigationTrackingListenerProvider;

        private ne.g_2<NavigationShareAction> profileNavigatorProvider;

        private ne.g_2<NavigationShareAction> userProfileNavigatorProvider;

        private ne.g_2<NavigationShareAction> dialogNavigatorProvider;

        private ne.g_2<NavigationShareAction> resultNavigatorProvider;

        private ne.g_2<AlveRioCodePopupMapper> mapperProvider;

        private ne.g_2<NavigationShareAction> providerMapperService;

        private final ComponentImpl componentImpl = this;

        /**
         * The three init steps must run in this order: each reads fields assigned by the earlier
         * ones, and a field read before its assignment would be passed on as null.
         */
        private ComponentImpl(ShareModule shareModule, CoreNavigationApi navigationApi, PreferencesProvider preferencesProvider, CoreDependencies coreDependencies) {

            initFirst(shareModule, navigationApi, preferencesProvider, coreDependencies);
            initSecond(shareModule, navigationApi, preferencesProvider, coreDependencies);
            initThird(shareModule, navigationApi, preferencesProvider, coreDependencies);

        }

        private void initFirst(ShareModule shareModule, CoreNavigationApi navigationApi, PreferencesProvider preferencesProvider, CoreDependencies coreDependencies) {

            // Depends only on the module, so it can be assigned before sessionProvider exists.
            this.chatMapperProvider = ne.c_2.d(ShareRepositoryBFactory.create(shareModule));
            // sessionProvider must be assigned before any factory that takes it; the factories
            // store the reference they are given at creation time.
            this.sessionProvider = new SessionProvider(navigationApi);
            this.profileProvider = ne.c_2.d(IntentExtensions.create(shareModule, sessionProvider));
            this.searchProvider = ne.c_2.d(NotificationServiceFactory.create(shareModule, sessionProvider));
            // prefsProvider has to precede every action factory below, since each of them takes it
            // as a constructor argument.
            this.prefsProvider = new PrefsProvider(preferencesProvider);
            // Mapper factories each get their own JsonDataMapper_Factory.create() rather than a
            // shared instance.
            this.videoChatMapperProvider = ViewDataVideoChatMapper_Factory.create(JsonDataMapper_Factory.create());
            this.videoChatServiceProvider = VideoChatRenreRelHandlerFactory.create(HitSourceFactory.create(), prefsProvider, videoChatMapperProvider);
            this.fenbefenMapperProvider = ViewDataFenbefenMapper_Factory.create(JsonDataMapper_Factory.create());
            this.fenbefenServiceProvider = FenbefenActionFactory.create(HitSourceFactory.create(), prefsProvider, fenbefenMapperProvider);
            this.photoServiceProvider = BloggerProfileActionFactory.create(HitSourceFactory.create(), prefsProvider);
            this.giftServiceProvider = BloggerProfileEditActionFactory.create(HitSourceFactory.create(), prefsProvider);
            this.shareRepositoryProvider = JsonResultMapperFactory.create(JsonDataMapper_Factory.create());
            this.settingsServiceProvider = PrivoFenRenreRelHandlerFactory.create(shareRepositoryProvider, HitSourceFactory.create(), prefsProvider);
            this.feedServiceProvider = VideoUploadActionFactory.create(HitSourceFactory.create(), prefsProvider);
            this.mapServiceProvider = UserActivitiesActionFactory.create(HitSourceFactory.create(), prefsProvider);
            this.locationServiceProvider = VerificationActionFactory.create(HitSourceFactory.create(), prefsProvider);
            this.dorsaToMapperProvider = ViewDataDorsaToMapper_Factory.create(JsonDataMapper_Factory.create());
            this.formServiceProvider = DorsaToActionFactory.create(HitSourceFactory.create(), prefsProvider, dorsaToMapperProvider);
            this.authServiceProvider = CookieComponentProvider.create(HitSourceFactory.create(), prefsProvider);
            // Takes the same eleven play-share providers as tabsNavigatorProvider in initSecond,
            // so all of them must be assigned above this line.
            this.compositeServiceProvider = ne.c_2.d(PusherConfig.create(shareModule, sessionProvider, videoChatServiceProvider, fenbefenServiceProvider, photoServiceProvider, giftServiceProvider, settingsServiceProvider, feedServiceProvider, mapServiceProvider, locationServiceProvider, formServiceProvider, authServiceProvider));
            this.profileServiceProvider = ne.c_2.d(PushersApi.create(shareModule, sessionProvider));
            this.chatServiceProvider = ne.c_2.d(ShareRepositoryZFactory.create(shareModule, sessionProvider));
            this.notificationServiceProvider = ne.c_2.d(PushRulesApi.create(shareModule, sessionProvider));
            this.appServiceProvider = ne.c_2.d(ShareRepositoryVFactory.create(shareModule, sessionProvider));
            // Assigned last here because initSecond reads it for shareMapper actions and app
            // rating preferences.
            this.contextProvider = new ContextProvider(coreDependencies);
        }

        private void initSecond(ShareModule shareModule, CoreNavigationApi navigationApi, PreferencesProvider preferencesProvider, CoreDependencies coreDependencies) {

            this.shareMapperProvider = ViewDataShareMapper_Factory.create(JsonDataMapper_Factory.create());
            this.viewDataShareActionProvider = ne.c_2.d(ShareRepositoryDFactory.create(shareModule, contextProvider, shareMapperProvider));
            this.tabNavigatorProvider = ne.c_2.d(ShareRepositoryUFactory.create(shareModule, sessionProvider));
            this.formStepNavigatorProvider = ne.c_2.d(PhotoServiceFactory.create(shareModule, sessionProvider));
            this.onboardingNavigatorProvider = ne.c_2.d(GiftServiceFactory.create(shareModule, sessionProvider));
            this.navigationRouterProvider = ne.c_2.d(ShareRepositoryEFactory.create(shareModule, sessionProvider));
            this.analyticsNavigatorProvider = ne.c_2.d(ShareRepositoryAFactory.create(shareModule, sessionProvider));
            this.closeableScreenProvider = ne.c_2.d(CatalogLabel.create(shareModule, sessionProvider));
            this.navigationBlockListenerProvider = ne.c_2.d(NavigationBlockListenerFactory.create(shareModule, sessionProvider));
            this.dismissableScreenProvider = ne.c_2.d(ShareServiceFactory.create(shareModule, sessionProvider));
            this.navigationScreenProvider = ne.c_2.d(ChatServiceFactory.create(shareModule, sessionProvider));
            // Same eleven inputs as compositeServiceProvider; the argument order must match
            // CompositeServiceFactory.create exactly, because several parameters are only
            // distinguished by position in the factory's field mapping.
            this.tabsNavigatorProvider = ne.c_2.d(CompositeServiceFactory.create(shareModule, sessionProvider, videoChatServiceProvider, fenbefenServiceProvider, photoServiceProvider, giftServiceProvider, settingsServiceProvider, feedServiceProvider, mapServiceProvider, locationServiceProvider, formServiceProvider, authServiceProvider));
            this.navigationTargetProvider = ne.c_2.d(SessionServiceFactory.create(shareModule, sessionProvider));
            this.torneTroViewProvider = ne.c_2.d(ShareRepositoryCFactory.create(shareModule, sessionProvider));
            this.navigationListenerProvider = ne.c_2.d(ShareRepositoryYFactory.create(shareModule, sessionProvider));
            this.appNavigationListenerProvider = ne.c_2.d(LocationServiceFactory.create(shareModule, sessionProvider));
            // Not wrapped with ne.c_2.d, so a new AppRatingPreferences is built from the context
            // each time navigationHandlerProvider needs one.
            this.appRatingPreferencesProvider = AppRatingApiModule.create(contextProvider);
            // Unlike its neighbours this action depends on app rating preferences, not on the
            // session router.
            this.navigationHandlerProvider = ne.c_2.d(ProfileServiceFactory.create(shareModule, appRatingPreferencesProvider));
            this.searchNavigatorProvider = ne.c_2.d(SearchServiceFactory.create(shareModule, sessionProvider));
            this.navigationTrackingListenerProvider = ne.c_2.d(FeedServiceFactory.create(shareModule, sessionProvider));
            this.profileNavigatorProvider = ne.c_2.d(ShareRepositoryXFactory.create(shareModule, sessionProvider));
            this.userProfileNavigatorProvider = ne.c_2.d(ShareRepositoryWFactory.create(shareModule, sessionProvider));
            this.dialogNavigatorProvider = ne.c_2.d(DialogNavigatorFactory.create(shareModule));
            this.resultNavigatorProvider = ne.c_2.d(MapServiceFactory.create(shareModule, sessionProvider));
            this.mapperProvider = AlveRioCodePopupMapperFactory.create(JsonDataMapper_Factory.create());
        }

        /**
         * Only step left for initThird; mapperProvider must already be set by initSecond.
         */
        private void initThird(ShareModule shareModule, CoreNavigationApi navigationApi, PreferencesProvider preferencesProvider, CoreDependencies coreDependencies) {

            this.providerMapperService = ne.c_2.d(FormServiceFactory.create(shareModule, mapperProvider));
        }

        @Override
        public Map<Class<?>, NavigationShareAction> getComponents() {

            // Expected size 32 matches the number of put calls; adding an entry without raising it
            // only costs a resize. Each put calls get, so every published action is built on the
            // first call to services(). Keys must be distinct: several types share a simple name
            // (NavigationListener, NavigationHandler, UserProfileNavigator) and are told apart
            // only by package, and a duplicate key would make the immutable map builder throw.
            return ImmutableMap.<Class<?>, NavigationShareAction>builderWithExpectedSize(32).put(app.dialog.ConfirmDialogView.class, new app.dialog.AlertConfirmDialogView()).put(VideoReviewCreateLauncher.class, chatMapperProvider.get()).put(PrivoFenLauncher.class, profileProvider.get()).put(VideoReviewCallback.class, searchProvider.get()).put(RenreRelNavigator.class, compositeServiceProvider.get()).put(NavigationHandler.class, profileServiceProvider.get()).put(UserBlockNavigator.class, chatServiceProvider.get()).put(CustomerNavigator.class, notificationServiceProvider.get()).put(SympathyNavigator.class, appServiceProvider.get()).put(ViewDataShareNavigationAction.class, viewDataShareActionProvider.get()).put(TabNavigator.class, tabNavigatorProvider.get()).put(FormStepNavigator.class, formStepNavigatorProvider.get()).put(OnboardingNavigator.class, onboardingNavigatorProvider.get()).put(NavigationRouter.class, navigationRouterProvider.get()).put(AnalyticsNavigator.class, analyticsNavigatorProvider.get()).put(CloseableScreen.class, closeableScreenProvider.get()).put(NavigationBlockListener.class, navigationBlockListenerProvider.get()).put(DismissableScreen.class, dismissableScreenProvider.get()).put(NavigationScreen.class, navigationScreenProvider.get()).put(TabsNavigator.class, tabsNavigatorProvider.get()).put(NavigationTarget.class, navigationTargetProvider.get()).put(TorneTroView.class, torneTroViewProvider.get()).put(navigation8.NavigationListener.class, navigationListenerProvider.get()).put(NavigationListener.class, appNavigationListenerProvider.get()).put(navigation9.NavigationHandler.class, navigationHandlerProvider.get()).put(ModelDialogHost.class, searchNavigatorProvider.get()).put(NavigationTrackingListener.class, navigationTrackingListenerProvider.get()).put(UserProfileNavigator.class, profileNavigatorProvider.get()).put(app.userprofile.UserProfileNavigator.class, userProfileNavigatorProvider.get()).put(DialogNavigator.class, dialogNavigatorProvider.get()).put(ResultNavigator.class, resultNavigatorProvider.get()).put(AlveRioCodeNavigator.class, providerMapperService.get()).build();
        }

        /**
         * Reads the router lazily on each get, so a router replaced on the navigation API after
         * construction is still picked up.
         */
        private static final class SessionProvider implements ne.g_2<DefaultsHolder> {
            private final CoreNavigationApi navigationApi;

            SessionProvider(CoreNavigationApi coreNavigationApi) {
                this.navigationApi = coreNavigationApi;
            }

            @Override
            public DefaultsHolder get() {
                // The router is passed through ne.f_2.d before use, so an unusable value surfaces
                // here rather than inside a navigation action.
                return ne.f_2.d(navigationApi.getRouter());
            }
        }

        private static final class PrefsProvider implements ne.g_2<ProfilePreferences> {
            private final PreferencesProvider preferences;

            PrefsProvider(PreferencesProvider preferencesProvider) {
                this.preferences = preferencesProvider;
            }

            @Override
            public ProfilePreferences get() {
                // Profile preferences are fetched on each get rather than captured once.
                return ne.f_2.d(preferences.profilePreferences());
            }
        }

        private static final class ContextProvider implements ne.g_2<Context> {
            private final CoreDependencies dependencies;

            ContextProvider(CoreDependencies coreDependencies) {
                this.dependencies = coreDependencies;
            }

            @Override
            public Context get() {
                // Context comes from CoreDependencies at get time, not at component construction.
                return ne.f_2.d(dependencies.getContext());
            }
        }
    }
}

/*
 * Assembles the navigation component: from a CoreNavigationApi, a PreferencesProvider and
 * CoreDependencies it builds a graph of providers and exposes the resulting NavigationShareAction
 * objects keyed by class. createBuilder hands out a builder, whose create checks its arguments and
 * constructs ComponentImpl with a fresh ShareModule. The constructor runs three init steps in a
 * fixed order, each storing providers into fields that later steps pass to further factories.
 * Actions are only built when getComponents calls get on the stored providers. The DefaultsHolder,
 * ProfilePreferences and Context they need come from three adapters nested at the end, which read
 * the supplied dependencies on every get.
 */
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
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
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
    /**
     * Returns a new builder on each call; the builder has no fields, so any number of independent
     * components can be created from it.
     */
    public static NavigationComponent.ComponentFactory createBuilder() {
        return new ComponentBuilderImpl();
    }

    private static final class ComponentBuilderImpl implements NavigationComponent.ComponentFactory {
        @Override
        public NavigationComponent create(CoreNavigationApi navigationApi, PreferencesProvider preferencesProvider, CoreDependencies dependencies) {
            // All three arguments are passed to Preconditions.checkNotNull before any wiring, so a bad argument
            // fails here at the call site instead of later inside a provider get.
            Preconditions.checkNotNull(navigationApi);
            Preconditions.checkNotNull(preferencesProvider);
            Preconditions.checkNotNull(dependencies);
            // Each component gets its own ShareModule, and every factory wired in that component
            // is handed this same instance.
            return new ComponentImpl(new ShareModule(), navigationApi, preferencesProvider, dependencies);
        }
    }

    /**
     * Holds the provider graph. Fields wrapped with DoubleCheck.provider are the ones published through
     * services(); the unwrapped ones are rebuilt on every get by whichever factory pulls them.
     */
    private static final class ComponentImpl implements NavigationComponent {
        /**
         * Adapter over navigationApi.getRouter() with no caching of its own; most of the
         * share-action factories below take it.
         */
        private Provider<DefaultsHolder> sessionProvider;

        /**
         * ProfilePreferences adapter with no caching; each of the ten handler and action factories
         * created in initFirst takes it.
         */
        private Provider<ProfilePreferences> prefsProvider;

        private Provider<ViewDataVideoChatMapper> videoChatMapperProvider;

        /**
         * The ten providers from videoChatServiceProvider through authServiceProvider are not
         * wrapped in DoubleCheck.provider, so nothing in this component caches what they return.
         * compositeServiceProvider and tabsNavigatorProvider both receive all ten.
         */
        private Provider<VideoChatRenreRelHandler> videoChatServiceProvider;

        private Provider<ViewDataFenbefenMapper> fenbefenMapperProvider;

        private Provider<FenbefenAction> fenbefenServiceProvider;

        private Provider<BloggerProfileAction> photoServiceProvider;

        private Provider<BloggerProfileEditAction> giftServiceProvider;

        private Provider<PrivoFenDataMapper> shareRepositoryProvider;

        private Provider<PrivoFenRenreRelHandler> settingsServiceProvider;

        private Provider<VideoUploadAction> feedServiceProvider;

        private Provider<UserActivitiesAction> mapServiceProvider;

        private Provider<VerificationAction> locationServiceProvider;

        private Provider<ViewDataDorsaToMapper> dorsaToMapperProvider;

        private Provider<DorsaToAction> formServiceProvider;

        private Provider<RenreRelNavModelFactory> authServiceProvider;

        /**
         * Cached. It takes the same session provider and ten unwrapped providers as
         * tabsNavigatorProvider, but it is built through PusherConfig and published under
         * RenreRelNavigator.class.
         */
        private Provider<NavigationShareAction> compositeServiceProvider;

        private Provider<NavigationShareAction> profileServiceProvider;

        private Provider<NavigationShareAction> chatServiceProvider;

        private Provider<NavigationShareAction> notificationServiceProvider;

        private Provider<NavigationShareAction> appServiceProvider;

        private Provider<NavigationShareAction> profileProvider;

        private Provider<NavigationShareAction> chatMapperProvider;

        private Provider<NavigationShareAction> searchProvider;

        /**
         * Context adapter with no caching. Both the share-data action and AppRatingApiModule read
         * it in initSecond.
         */
        private Provider<Context> contextProvider;

        private Provider<ViewDataShareMapper> shareMapperProvider;

        private Provider<NavigationShareAction> viewDataShareActionProvider;

        /**
         * From here down, each NavigationShareAction field except viewDataShareActionProvider is
         * paired with one factory. It is wrapped in DoubleCheck.provider and published in
         * getComponents under one class key.
         */
        private Provider<NavigationShareAction> tabNavigatorProvider;

        private Provider<NavigationShareAction> formStepNavigatorProvider;

        private Provider<NavigationShareAction> onboardingNavigatorProvider;

        private Provider<NavigationShareAction> navigationRouterProvider;

        private Provider<NavigationShareAction> analyticsNavigatorProvider;

        private Provider<NavigationShareAction> closeableScreenProvider;

        private Provider<NavigationShareAction> navigationBlockListenerProvider;

        private Provider<NavigationShareAction> dismissableScreenProvider;

        private Provider<NavigationShareAction> navigationScreenProvider;

        private Provider<NavigationShareAction> tabsNavigatorProvider;

        private Provider<NavigationShareAction> navigationTargetProvider;

        private Provider<NavigationShareAction> torneTroViewProvider;

        private Provider<NavigationShareAction> navigationListenerProvider;

        private Provider<NavigationShareAction> appNavigationListenerProvider;

        private Provider<AppRatingPreferences> appRatingPreferencesProvider;

        private Provider<NavigationShareAction> navigationHandlerProvider;

        private Provider<NavigationShareAction> searchNavigatorProvider;

        private Provider<NavigationShareAction> navigationTrackingListenerProvider;

        private Provider<NavigationShareAction> profileNavigatorProvider;

        private Provider<NavigationShareAction> userProfileNavigatorProvider;

        private Provider<NavigationShareAction> dialogNavigatorProvider;

        private Provider<NavigationShareAction> resultNavigatorProvider;

        /**
         * Not cached; assigned last in initSecond and consumed only by providerMapperService in
         * initThird.
         */
        private Provider<AlveRioCodePopupMapper> mapperProvider;

        private Provider<NavigationShareAction> providerMapperService;

        private final ComponentImpl componentImpl = this;

        private ComponentImpl(ShareModule shareModule, CoreNavigationApi navigationApi, PreferencesProvider preferencesProvider, CoreDependencies coreDependencies) {

            // The three init calls must keep this order. Each step passes field values into create
            // calls, and the factories shown here keep the reference they receive, so a field read
            // before it is assigned would be captured as null for good.
            initFirst(shareModule, navigationApi, preferencesProvider, coreDependencies);
            initSecond(shareModule, navigationApi, preferencesProvider, coreDependencies);
            initThird(shareModule, navigationApi, preferencesProvider, coreDependencies);

        }

        private void initFirst(ShareModule shareModule, CoreNavigationApi navigationApi, PreferencesProvider preferencesProvider, CoreDependencies coreDependencies) {

            // Takes only the module, so it may come before sessionProvider is assigned.
            this.chatMapperProvider = DoubleCheck.provider(ShareRepositoryBFactory.create(shareModule));
            // Must be assigned before the create calls that follow, because they capture this
            // field's current value.
            this.sessionProvider = new SessionProvider(navigationApi);
            // DoubleCheck.provider memoizes, so the action is built on the first get and that same
            // instance is returned afterwards.
            this.profileProvider = DoubleCheck.provider(IntentExtensions.create(shareModule, sessionProvider));
            this.searchProvider = DoubleCheck.provider(NotificationServiceFactory.create(shareModule, sessionProvider));
            // Assigned ahead of the ten handler factories below, which capture it.
            this.prefsProvider = new PrefsProvider(preferencesProvider);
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
            // Built from the session provider plus the ten unwrapped providers assigned just
            // above. Moving any of those assignments after this line would pass null into the
            // create call.
            this.compositeServiceProvider = DoubleCheck.provider(PusherConfig.create(shareModule, sessionProvider, videoChatServiceProvider, fenbefenServiceProvider, photoServiceProvider, giftServiceProvider, settingsServiceProvider, feedServiceProvider, mapServiceProvider, locationServiceProvider, formServiceProvider, authServiceProvider));
            this.profileServiceProvider = DoubleCheck.provider(PushersApi.create(shareModule, sessionProvider));
            this.chatServiceProvider = DoubleCheck.provider(ShareRepositoryZFactory.create(shareModule, sessionProvider));
            this.notificationServiceProvider = DoubleCheck.provider(PushRulesApi.create(shareModule, sessionProvider));
            this.appServiceProvider = DoubleCheck.provider(ShareRepositoryVFactory.create(shareModule, sessionProvider));
            // Assigned at the end of initFirst because initSecond reads it in its second and in a
            // later statement.
            this.contextProvider = new ContextProvider(coreDependencies);
        }

        private void initSecond(ShareModule shareModule, CoreNavigationApi navigationApi, PreferencesProvider preferencesProvider, CoreDependencies coreDependencies) {

            this.shareMapperProvider = ViewDataShareMapper_Factory.create(JsonDataMapper_Factory.create());
            // Built from the Context and a share mapper rather than the session provider, and
            // published under ViewDataShareNavigationAction.class.
            this.viewDataShareActionProvider = DoubleCheck.provider(ShareRepositoryDFactory.create(shareModule, contextProvider, shareMapperProvider));
            this.tabNavigatorProvider = DoubleCheck.provider(ShareRepositoryUFactory.create(shareModule, sessionProvider));
            this.formStepNavigatorProvider = DoubleCheck.provider(PhotoServiceFactory.create(shareModule, sessionProvider));
            this.onboardingNavigatorProvider = DoubleCheck.provider(GiftServiceFactory.create(shareModule, sessionProvider));
            this.navigationRouterProvider = DoubleCheck.provider(ShareRepositoryEFactory.create(shareModule, sessionProvider));
            this.analyticsNavigatorProvider = DoubleCheck.provider(ShareRepositoryAFactory.create(shareModule, sessionProvider));
            this.closeableScreenProvider = DoubleCheck.provider(CatalogLabel.create(shareModule, sessionProvider));
            this.navigationBlockListenerProvider = DoubleCheck.provider(NavigationBlockListenerFactory.create(shareModule, sessionProvider));
            this.dismissableScreenProvider = DoubleCheck.provider(ShareServiceFactory.create(shareModule, sessionProvider));
            this.navigationScreenProvider = DoubleCheck.provider(ChatServiceFactory.create(shareModule, sessionProvider));
            // Same inputs as compositeServiceProvider, but produced through
            // CompositeServiceFactory, which hands them to ShareModule.provideVideoShareScreen;
            // published under TabsNavigator.class.
            this.tabsNavigatorProvider = DoubleCheck.provider(CompositeServiceFactory.create(shareModule, sessionProvider, videoChatServiceProvider, fenbefenServiceProvider, photoServiceProvider, giftServiceProvider, settingsServiceProvider, feedServiceProvider, mapServiceProvider, locationServiceProvider, formServiceProvider, authServiceProvider));
            this.navigationTargetProvider = DoubleCheck.provider(SessionServiceFactory.create(shareModule, sessionProvider));
            this.torneTroViewProvider = DoubleCheck.provider(ShareRepositoryCFactory.create(shareModule, sessionProvider));
            this.navigationListenerProvider = DoubleCheck.provider(ShareRepositoryYFactory.create(shareModule, sessionProvider));
            this.appNavigationListenerProvider = DoubleCheck.provider(LocationServiceFactory.create(shareModule, sessionProvider));
            // Not wrapped with DoubleCheck.provider, so a new AppRatingPreferences is built from the context
            // each time navigationHandlerProvider needs one.
            this.appRatingPreferencesProvider = AppRatingApiModule.create(contextProvider);
            // DoubleCheck caches the built action, so the unscoped preferences provider beneath it
            // is asked only on the first get.
            this.navigationHandlerProvider = DoubleCheck.provider(ProfileServiceFactory.create(shareModule, appRatingPreferencesProvider));
            this.searchNavigatorProvider = DoubleCheck.provider(SearchServiceFactory.create(shareModule, sessionProvider));
            this.navigationTrackingListenerProvider = DoubleCheck.provider(FeedServiceFactory.create(shareModule, sessionProvider));
            this.profileNavigatorProvider = DoubleCheck.provider(ShareRepositoryXFactory.create(shareModule, sessionProvider));
            this.userProfileNavigatorProvider = DoubleCheck.provider(ShareRepositoryWFactory.create(shareModule, sessionProvider));
            // Takes only the module, so this action does not depend on the router.
            this.dialogNavigatorProvider = DoubleCheck.provider(DialogNavigatorFactory.create(shareModule));
            this.resultNavigatorProvider = DoubleCheck.provider(MapServiceFactory.create(shareModule, sessionProvider));
            // Assigned last so that initThird can pass it on.
            this.mapperProvider = AlveRioCodePopupMapperFactory.create(JsonDataMapper_Factory.create());
        }

        private void initThird(ShareModule shareModule, CoreNavigationApi navigationApi, PreferencesProvider preferencesProvider, CoreDependencies coreDependencies) {

            // Kept in its own step after initSecond because it needs mapperProvider; published
            // under AlveRioCodeNavigator.class.
            this.providerMapperService = DoubleCheck.provider(FormServiceFactory.create(shareModule, mapperProvider));
        }

        /**
         * A new ImmutableMap is built on every call. Entries from DoubleCheck providers hold the
         * same instances each time, while the ConfirmDialogView entry is a new
         * AlertConfirmDialogView per call. If any get throws, for example because an adapter sees
         * null, no map is returned.
         */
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
         * Adapts CoreNavigationApi to Provider<DefaultsHolder> without caching: each get asks
         * navigationApi for the router again. An action cached by DoubleCheck therefore keeps the
         * router that was present at its first build.
         */
        private static final class SessionProvider implements Provider<DefaultsHolder> {
            private final CoreNavigationApi navigationApi;

            SessionProvider(CoreNavigationApi coreNavigationApi) {
                this.navigationApi = coreNavigationApi;
            }

            @Override
            public DefaultsHolder get() {
                // The router is passed through Preconditions.checkNotNullFromComponent before use, so an unusable value surfaces
                // here rather than inside a navigation action.
                return Preconditions.checkNotNullFromComponent(navigationApi.getRouter());
            }
        }

        /**
         * Adapts PreferencesProvider without caching; each get calls profilePreferences() again.
         */
        private static final class PrefsProvider implements Provider<ProfilePreferences> {
            private final PreferencesProvider preferences;

            PrefsProvider(PreferencesProvider preferencesProvider) {
                this.preferences = preferencesProvider;
            }

            @Override
            public ProfilePreferences get() {
                // A null from profilePreferences() makes checkNotNullFromComponent throw a
                // NullPointerException here, in the first factory that asks for preferences.
                return Preconditions.checkNotNullFromComponent(preferences.profilePreferences());
            }
        }

        /**
         * Adapts CoreDependencies to Provider<Context>, calling getContext() again on each get.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final CoreDependencies dependencies;

            ContextProvider(CoreDependencies coreDependencies) {
                this.dependencies = coreDependencies;
            }

            @Override
            public Context get() {
                // A null context throws here. In this component the only callers are the
                // share-data action and the rating preferences, and both are first pulled while
                // getComponents builds its map.
                return Preconditions.checkNotNullFromComponent(dependencies.getContext());
            }
        }
    }
}

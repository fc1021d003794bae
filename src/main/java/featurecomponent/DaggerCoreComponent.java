/*
 * Builds the core component by hand. builder() returns a factory whose create() checks the
 * required dependencies for null and keeps six of them in CoreComponentImpl. The implementation
 * lazily creates one NotificationsApi per component under a lock. For each view model request it
 * builds a fresh interactor over that api and a fresh set of live data streams and delegates, and
 * wires them into a UserActivitiesViewModel2. inject() fills the fragment's fields, including a
 * view model provider that calls back into the component. The navigation getters forward to the
 * navigation api.
 */
package featurecomponent;

import activities.model.ActivitiesEmptyBlock;
import activity.merge.ActivityListMergerImpl;
import androidx.lifecycle.MutableLiveData;
import app.analytics4.AnalyticsProvider;
import app.datahandling.HandlerProvider;
import app.di10.PreferencesProvider;
import app.feature.component.CoreComponent;
import app.feature.provider.CoreDependencies;
import app.mvvm.livedata.SingleEventLiveData;
import app.navigation2.CoreNavigationApi;
import app.notifications.NotificationListItem;
import app.router.DefaultsHolder;
import app.router.ItemsHolder;
import app.userprofile.block.UserBlockNavigator;
import appinfo.SettingsProvider;
import chatapi.VideoChatEngineApi;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;
import dispatchers.DispatchersProvider;
import java.util.List;
import javax.inject.Provider;
import navigation7.TabNavigator;
import notification.TypedNotification;
import notifications.NotificationsApi;
import routing.Navigator;
import renrerel.RenreRelNavigator;
import retrofit2.Retrofit;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.network.model.viewdata.ViewData;
import ru.meltenex.sunlight.play_share_user_activity.data.model.notification.ActivitiesNotificationDeserializer;
import ru.meltenex.sunlight.play_share_user_activity.data.model.subject.ActivitiesNotificationSubjectDeserializer;
import ru.meltenex.sunlight.play_share_user_activity.data.repository.RenreRelUserActivitiesRepositoryFactory;
import ru.meltenex.sunlight.play_share_user_activity.domain.interactors.RenreRelUserActivitiesInteractor;
import ru.meltenex.sunlight.play_share_user_activity.domain.interactors.RenreRelUserActivitiesInteractorFactory;
import ru.meltenex.sunlight.play_share_user_activity.presentation.ui.fragment.UserActivitiesFragment;
import ru.meltenex.sunlight.play_share_user_activity.presentation.ui.fragment.UserActivitiesFragmentInjector;
import ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel.UserActivitiesContentFactory;
import ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel.UserActivitiesDataLoadDelegate;
import ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel.UserActivitiesDataLoadDelegateFactory;
import ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel.UserActivitiesDataStoreFactory;
import ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel.UserActivitiesEffectEmitter;
import ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel.UserActivitiesLoaderFactory;
import ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel.UserActivitiesStateFactory;
import ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel.UserActivitiesViewModel;
import ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel.UserActivitiesViewModel2;
import ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel.UserActivitiesViewModelFactory;

/**
 * The Dagger class of the core feature component that the video chat feature hands out as its contract:
 * the user activities screen. The notifications api reads the server's typed notifications through the
 * activities deserializers; each view model the screen asks for gets its own streams and delegates.
 */
public final class DaggerCoreComponent {
    /**
     * Not instantiable: components come only through builder().
     */
    private DaggerCoreComponent() {
    }

    /**
     * Each call returns a new stateless factory, and every create() on it yields an independent
     * component with its own cached NotificationsApi.
     */
    public static CoreComponent.Factory builder() {
        return new Factory();
    }

    private static final class Factory implements CoreComponent.Factory {
        @Override
        public CoreComponent create(CoreNetworkApi coreNetworkApi, CoreNavigationApi coreNavigationApi,
                CoreDependencies baseCoreApi, AnalyticsProvider analyticApi, PreferencesProvider preferencesApi,
                SettingsProvider appInfoProviderApi, VideoChatEngineApi videoChatEngineApi,
                HandlerProvider navigationHandlerApi, UserBlockNavigator videoChatLauncher,
                TabNavigator fenbefenLauncher, RenreRelNavigator renreRelLauncher) {
            // Preconditions.checkNotNull throws on the first null argument, so a missing
            // dependency fails at creation rather than later in inject or a getter.
            Preconditions.checkNotNull(coreNetworkApi);
            Preconditions.checkNotNull(coreNavigationApi);
            Preconditions.checkNotNull(baseCoreApi);
            Preconditions.checkNotNull(analyticApi);
            Preconditions.checkNotNull(preferencesApi);
            Preconditions.checkNotNull(appInfoProviderApi);
            Preconditions.checkNotNull(videoChatEngineApi);
            Preconditions.checkNotNull(navigationHandlerApi);
            // Only these six dependencies are stored, and every member of the component reads what
            // it needs through them.
            return new CoreComponentImpl(coreNetworkApi, coreNavigationApi, baseCoreApi, analyticApi,
                    appInfoProviderApi, navigationHandlerApi);
        }
    }

    private static final class CoreComponentImpl implements CoreComponent {
        /**
         * The stored apis are held as handed in, and each method reads its values from them when
         * it is called, not at construction.
         */
        private final CoreNetworkApi coreNetworkApi;
        private final CoreNavigationApi coreNavigationApi;
        private final CoreDependencies coreDependencies;
        private final AnalyticsProvider analyticsProvider;
        private final SettingsProvider settingsProvider;
        private final HandlerProvider handlerProvider;
        /**
         * Null until notificationsApi() first runs, then reused for the component's lifetime, and
         * only read or written inside that synchronized method.
         */
        private NotificationsApi notificationsApi;

        CoreComponentImpl(CoreNetworkApi coreNetworkApi, CoreNavigationApi coreNavigationApi,
                CoreDependencies coreDependencies, AnalyticsProvider analyticsProvider,
                SettingsProvider settingsProvider, HandlerProvider handlerProvider) {
            this.coreNetworkApi = coreNetworkApi;
            this.coreNavigationApi = coreNavigationApi;
            this.coreDependencies = coreDependencies;
            this.analyticsProvider = analyticsProvider;
            this.settingsProvider = settingsProvider;
            this.handlerProvider = handlerProvider;
        }

        /** The server's retrofit with a converter that tells the notification and subject types apart. */
        private synchronized NotificationsApi notificationsApi() {
            // The check runs inside the synchronized method, so concurrent first callers still
            // build the api once.
            if (notificationsApi == null) {
                // A dedicated Gson decodes TypedNotification through the activities deserializer,
                // which in turn decodes subjects with a plain Gson.
                Gson gson = new GsonBuilder()
                        .registerTypeAdapter(TypedNotification.class,
                                new ActivitiesNotificationDeserializer(new ActivitiesNotificationSubjectDeserializer(new Gson())))
                        .create();
                // newBuilder copies the shared coroutine Retrofit's setup into a new builder, so
                // the converter changes below affect only this copy.
                Retrofit.Builder builder = Preconditions.checkNotNullFromComponent(coreNetworkApi.provideRetrofitCoroutines()).newBuilder();
                // Retrofit uses the first converter that accepts a type, so clearing first makes
                // the custom Gson converter the only one; an inherited converter could otherwise
                // decode the response without the typed deserializer.
                builder.converterFactories().clear();
                notificationsApi = builder.addConverterFactory(GsonConverterFactory.create(gson)).build()
                        .create(NotificationsApi.class);
            }
            return notificationsApi;
        }

        /**
         * Each call builds a new interactor and repository, both over the one cached
         * NotificationsApi, and the converter gets the core resource provider.
         */
        private RenreRelUserActivitiesInteractor interactor() {
            return RenreRelUserActivitiesInteractorFactory.newInstance(RenreRelUserActivitiesRepositoryFactory.newInstance(
                    notificationsApi(),
                    new HttpResultToDataWrapperConverter(Preconditions.checkNotNullFromComponent(coreDependencies.getResourceProvider()))));
        }

        /** A new view model with its own streams and delegates. */
        private UserActivitiesViewModel2 userActivitiesViewModel() {
            // One dispatchers provider is shared by the data store, the data loader and the effect
            // emitter.
            DispatchersProvider dispatchers = Preconditions.checkNotNullFromComponent(coreDependencies.getThemeProvider());
            // shown and saved are separate streams: shown reaches the screen state below, while
            // saved goes only to the data store.
            MutableLiveData<List<NotificationListItem>> shown = new MutableLiveData<>();
            MutableLiveData<List<NotificationListItem>> saved = new MutableLiveData<>();
            MutableLiveData<ActivitiesEmptyBlock> empty = new MutableLiveData<>();
            MutableLiveData<Boolean> hasError = new MutableLiveData<>();
            MutableLiveData<Boolean> loading = new MutableLiveData<>();
            // The one effects stream is passed to both the effect emitter and the state object, so
            // effects the emitter sends reach the screen.
            SingleEventLiveData<ViewData> effects = new SingleEventLiveData<>();
            // The build order follows the dependencies: the loader needs the data store, and the
            // effect emitter and content need the loader.
            UserActivitiesViewModel dataStore = UserActivitiesDataStoreFactory.newInstance(dispatchers,
                    new ActivityListMergerImpl(), shown, saved, empty, hasError, loading);
            UserActivitiesDataLoadDelegate dataLoader = UserActivitiesDataLoadDelegateFactory.newInstance(dispatchers,
                    dataStore, interactor());
            UserActivitiesEffectEmitter clicks = UserActivitiesLoaderFactory.newInstance(effects, dataLoader, dispatchers);
            // The router and tracker are read from their apis each time a view model is built, and
            // a null from either throws here.
            return UserActivitiesViewModelFactory.newInstance(
                    UserActivitiesStateFactory.newInstance(shown, empty, loading, hasError, effects),
                    UserActivitiesContentFactory.newInstance(dataLoader, dataStore, clicks),
                    Preconditions.checkNotNullFromComponent(coreNavigationApi.getRouter()),
                    Preconditions.checkNotNullFromComponent(analyticsProvider.getTracker()));
        }

        @Override
        public void inject(UserActivitiesFragment fragment) {
            // The navigator setter receives the settings object and the factory setter the
            // handler. Each is null-checked when inject runs.
            UserActivitiesFragmentInjector.injectNavigator(fragment,
                    Preconditions.checkNotNullFromComponent(settingsProvider.getSettings()));
            UserActivitiesFragmentInjector.injectFactory(fragment,
                    Preconditions.checkNotNullFromComponent(handlerProvider.getHandler()));
            // The fragment gets a method reference rather than a view model, so each request runs
            // userActivitiesViewModel() and receives a new instance with fresh streams.
            UserActivitiesFragmentInjector.injectViewModelProvider(fragment, this::userActivitiesViewModel);
        }

        @Override
        public DefaultsHolder getRouter() {
            // Forwards without a null check, unlike the router read inside
            // userActivitiesViewModel().
            return coreNavigationApi.getRouter();
        }

        @Override
        public Navigator getNavigatorHolder() {
            // Forwards straight to the navigation api, with nothing stored in this component.
            return coreNavigationApi.getNavigatorHolder();
        }

        @Override
        public ItemsHolder getScreens() {
            return coreNavigationApi.getScreens();
        }
    }
}

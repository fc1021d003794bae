/*
 * Builds the object graph for the chat list and matches list screens and injects it into their
 * fragments. The static factory() returns a Factory whose create() null-checks twelve outside
 * dependencies and builds one ChatListComponentImpl per call. That component turns each dependency
 * into a javax.inject.Provider field, first in initialize() and then in initialize2(), and wires
 * later providers from earlier ones. Some bindings are memoized with DoubleCheck, so one component
 * hands out one instance of each of them. The inject methods then copy providers, a view model
 * factory, and values read from the handler and settings providers into a fragment.
 */
package chatlist.di;

import activities.service.ServiceProvider2;
import activities.service.ActivitiesRepository;
import app.analytics4.AnalyticsProvider;
import appinfo.SettingsProvider;
import app.banner.BannerItem;
import app.chat.ChatLocalCache;
import app.chat.ChatMessagesStore;
import app.chat.ChatRoomCloser;
import app.chat.ChatSession;
import app.chat.ChatUrlBuilder;
import app.chat.RoomIdResolver;
import app.chat.UserBlockManager;
import app.network.ApiServiceFactory;
import app.network.ItemsFlowFactory;
import app.network.NetworkModule;
import app.network.ConverterFactory;
import app.feature.provider.CoreDependencies;
import customer.data.CustomerRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import app.datahandling.HandlerProvider;
import dating.banner.BradaTroApi;
import dispatchers.DispatchersProvider;
import app.feature3.FeatureComponent;
import java.util.List;
import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.chatlist2.EmptyFactory;
import app.chatlist2.InteractorFactory;
import app.chatlist2.LastMessageTextFormatter;
import app.chatlist2.RepositoryFactory;
import app.chatlist2.VideoChatItemMapper;
import messaging.format.SenderIdResolver;
import messaging.format.TimeFormatter;
import app.navigation2.CoreNavigationApi;
import renrerel.RenreRelNavigator;
import app.resources16.ColorResolver;
import retrofit2.Retrofit;
import app.router.DefaultsHolder;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.chat_list_impl.data.ChatListRepositoryFactory;
import ru.meltenex.sunlight.chat_list_impl.data.ChatListRepositoryImpl;
import ru.meltenex.sunlight.chat_list_impl.domain.ChatListRepository;
import ru.meltenex.sunlight.chat_list_impl.domain.LoadBradaTroInteractor;
import ru.meltenex.sunlight.chat_list_impl.domain.LoadBradaTroInteractorFactory;
import ru.meltenex.sunlight.chat_list_impl.domain.LoadBradaTroInteractorImpl;
import ru.meltenex.sunlight.chat_list_impl.presentation.ui.ChatListFragment;
import ru.meltenex.sunlight.chat_list_impl.presentation.ui.ChatListFragmentMembersInjector;
import ru.meltenex.sunlight.chat_list_impl.presentation.ui.MatchesListFragment;
import ru.meltenex.sunlight.chat_list_impl.presentation.ui.MatchesListFragmentMembersInjector;
import ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel.ChatListViewModel;
import ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel.ChatListViewModelFactory;
import ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel.BradaTroDelegate;
import ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel.BradaTroDelegateFactory;
import ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel.MatchesListViewModel;
import ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel.MatchesListViewModelFactory;
import ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel.MatchesListViewModelFactoryProvider;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import navigation7.TabNavigator;
import app.userprofile.block.UserBlockNavigator;
import chatapi.VideoChatEngineApi;

public final class DaggerChatListComponent {
   /**
    * Each call returns a new Factory; it holds no state, so factories from separate calls behave
    * the same.
    */
   public static ChatListComponent.ChatListComponentFactory factory() {
      return new Factory();
   }

   /**
    * The private constructor leaves factory() as the only way to obtain an instance.
    */
   private static final class Factory implements ChatListComponent.ChatListComponentFactory {
      private Factory() {
      }

      @Override
      public ChatListComponent create(final CoreDependencies coreDependencies, final CoreNetworkApi coreNetworkApi, final CoreNavigationApi coreNavigationApi, final VideoChatEngineApi videoChatEngineApi, final ServiceProvider2 activitiesApi, final FeatureComponent featureComponent, final AnalyticsProvider analyticsProvider, final HandlerProvider handlerProvider, final SettingsProvider settingsProvider, final UserBlockNavigator userBlockNavigator, final TabNavigator tabNavigator, final RenreRelNavigator renreRelNavigator) {
         // All twelve arguments are checked before any object is built, so a null argument throws
         // at once instead of surfacing later inside some provider's get().
         Preconditions.checkNotNull(coreDependencies);
         Preconditions.checkNotNull(coreNetworkApi);
         Preconditions.checkNotNull(coreNavigationApi);
         Preconditions.checkNotNull(videoChatEngineApi);
         Preconditions.checkNotNull(activitiesApi);
         Preconditions.checkNotNull(featureComponent);
         Preconditions.checkNotNull(analyticsProvider);
         Preconditions.checkNotNull(handlerProvider);
         Preconditions.checkNotNull(settingsProvider);
         Preconditions.checkNotNull(userBlockNavigator);
         Preconditions.checkNotNull(tabNavigator);
         Preconditions.checkNotNull(renreRelNavigator);
         // A new NetworkModule per component means the memoized bindings built from it, such as
         // the banner flow and the API service, belong to this component and are not shared
         // between two create() calls. The constructor takes handlerProvider before
         // analyticsProvider, the reverse of this method's parameter order; their different types
         // keep a swapped call from compiling.
         return new ChatListComponentImpl(new NetworkModule(), coreDependencies, coreNetworkApi, coreNavigationApi, videoChatEngineApi, activitiesApi, featureComponent, handlerProvider, analyticsProvider, settingsProvider, userBlockNavigator, tabNavigator, renreRelNavigator);
      }
   }

   /**
    * Holds one provider per binding; these fields are assigned only in initialize() and
    * initialize2() and are read by the inject methods afterwards.
    */
   private static final class ChatListComponentImpl implements ChatListComponent {
      private Provider<RenreRelNavigator> renreRelNavigatorProvider;
      private Provider<SenderIdResolver> senderIdResolverProvider;
      private Provider<ChatMessagesStore> chatMessagesStoreProvider;
      private Provider<ChatListViewModel> chatListViewModelProvider;
      private Provider<CustomerRepository> customerRepositoryProvider;
      private Provider<ActivitiesRepository> activitiesRepositoryProvider;
      /**
       * A single instance created in initialize2(); the provider field below wraps this same
       * object.
       */
      private MatchesListViewModelFactory matchesListViewModelFactory;
      private Provider<MatchesListViewModel.Factory> matchesListViewModelFactoryProvider;
      private Provider<DefaultsHolder> routerProvider;
      private Provider<TimeFormatter> timeFormatterProvider;
      private Provider<ColorResolver> resourceProviderProvider;
      private Provider<LastMessageTextFormatter> lastMessageTextFormatterProvider;
      private Provider<RoomIdResolver> roomIdResolverProvider;
      private Provider<ChatUrlBuilder> chatUrlBuilderProvider;
      private Provider<VideoChatItemMapper> videoChatItemMapperProvider;
      private Provider<DispatchersProvider> dispatchersProvider;
      private Provider<UserBlockNavigator> userBlockNavigatorProvider;
      private Provider<MutableSharedFlow<List<BannerItem>>> bannerItemsFlowProvider;
      private Provider<Retrofit> retrofitProvider;
      private Provider<BradaTroApi> bradaTroApiProvider;
      private Provider<HttpResultToDataWrapperConverter> httpResultToDataWrapperConverterProvider;
      private Provider<ChatListRepositoryImpl> chatListRepositoryImplProvider;
      private Provider<ChatListRepository> chatListRepositoryProvider;
      private Provider<LoadBradaTroInteractorImpl> loadBradaTroInteractorImplProvider;
      private Provider<LoadBradaTroInteractor> loadBradaTroInteractorProvider;
      private Provider<BradaTroDelegate> bradaTroDelegateProvider;
      private Provider<ChatSession> chatSessionProvider;
      private Provider<UserBlockManager> userBlockManagerProvider;
      private Provider<ChatLocalCache> chatLocalCacheProvider;
      private Provider<ChatRoomCloser> chatRoomCloserProvider;
      private Provider<Analytics> analyticsProvider;
      private final ChatListComponentImpl chatListComponentImpl = this;
      /**
       * Kept as fields, unlike most inputs, because injectChatListFragmentMembers() calls
       * getHandler() and getSettings() on them at each injection instead of going through a
       * provider.
       */
      private final HandlerProvider handlerProvider;
      private final SettingsProvider settingsProvider;

      /**
       * Order matters here: each factory receives the value its provider fields hold at that
       * moment, so a field must be assigned before any line that passes it, or the consumer would
       * be handed null. For example, resourceProviderProvider is set before the formatter and the
       * converter that take it.
       */
      private void initialize(final NetworkModule networkModuleParam, final CoreDependencies coreDependenciesParam, final CoreNetworkApi coreNetworkApiParam, final CoreNavigationApi coreNavigationApiParam, final VideoChatEngineApi videoChatEngineApiParam, final ServiceProvider2 activitiesApiParam, final FeatureComponent featureComponentParam, final HandlerProvider handlerProviderParam, final AnalyticsProvider analyticsProviderParam, final SettingsProvider settingsProviderParam, final UserBlockNavigator userBlockNavigatorParam, final TabNavigator tabNavigatorParam, final RenreRelNavigator renreRelNavigatorParam) {
         // Adapter providers like this one call into the outside API on every get() and keep no
         // cache.
         this.routerProvider = new ProvidesRouterProvider(coreNavigationApiParam);
         this.timeFormatterProvider = new ProvidesTimeFormatterProvider(videoChatEngineApiParam);
         this.resourceProviderProvider = new ProvidesResourceProviderProvider(coreDependenciesParam);
         // DoubleCheck.provider is evaluated once, when this method reference is created, so every
         // get() goes through the same caching instance and returns the first formatter built.
         this.lastMessageTextFormatterProvider = DoubleCheck.provider(RepositoryFactory.create(this.resourceProviderProvider))::get;
         this.roomIdResolverProvider = new ProvidesRoomIdResolverProvider(videoChatEngineApiParam);
         this.chatUrlBuilderProvider = new ProvidesChatUrlBuilderProvider(videoChatEngineApiParam);
         // Memoized like the formatter above, so later get() calls return the first mapper built,
         // whatever the engine API would return by then.
         this.videoChatItemMapperProvider = DoubleCheck.provider(InteractorFactory.create(this.timeFormatterProvider, this.lastMessageTextFormatterProvider, this.roomIdResolverProvider, this.chatUrlBuilderProvider))::get;
         this.dispatchersProvider = new ProvidesDispatchersProvider(coreDependenciesParam);
         // InstanceFactory wraps the argument that create() already null-checked, so every get()
         // returns that same navigator object.
         this.userBlockNavigatorProvider = InstanceFactory.create(userBlockNavigatorParam)::get;
         // Memoized, so the delegate factory and the chat list view model factory both hold
         // providers that return one and the same flow object.
         this.bannerItemsFlowProvider = DoubleCheck.provider(ItemsFlowFactory.create(networkModuleParam))::get;
         this.retrofitProvider = new ProvidesRetrofitProvider(coreNetworkApiParam);
         // The Retrofit instance is read from coreNetworkApi only once, when the BradaTroApi
         // is first built, because the API provider is memoized.
         this.bradaTroApiProvider = DoubleCheck.provider(ApiServiceFactory.create(networkModuleParam, this.retrofitProvider))::get;
         // A memoized converter built from the module and the color resolver; the repository on
         // the next line is its only consumer here.
         this.httpResultToDataWrapperConverterProvider = DoubleCheck.provider(ConverterFactory.create(networkModuleParam, this.resourceProviderProvider))::get;
         // This factory is not cached itself; only the wrapped binding on the next line is, and
         // that wrapped binding is what the interactor receives, so interactors built here share
         // one repository.
         this.chatListRepositoryImplProvider = ChatListRepositoryFactory.create(this.bradaTroApiProvider, this.httpResultToDataWrapperConverterProvider);
         this.chatListRepositoryProvider = DoubleCheck.provider(this.chatListRepositoryImplProvider)::get;
         // Takes the memoized repository and the dispatchers provider; the interactor is memoized
         // on the next line, so one instance serves every delegate.
         this.loadBradaTroInteractorImplProvider = LoadBradaTroInteractorFactory.create(this.chatListRepositoryProvider, this.dispatchersProvider);
         this.loadBradaTroInteractorProvider = DoubleCheck.provider(this.loadBradaTroInteractorImplProvider)::get;
         // Not memoized, so each get() builds a new BradaTroDelegate. The delegates still
         // share the memoized banner flow and interactor.
         this.bradaTroDelegateProvider = BradaTroDelegateFactory.create(this.bannerItemsFlowProvider, this.loadBradaTroInteractorProvider, EmptyFactory.create(), this.dispatchersProvider);
         // The engine adapters from here on are not cached either; each get() asks
         // videoChatEngineApi again.
         this.chatSessionProvider = new ProvidesChatSessionProvider(videoChatEngineApiParam);
         this.userBlockManagerProvider = new ProvidesUserBlockManagerProvider(videoChatEngineApiParam);
         this.chatLocalCacheProvider = new ProvidesChatLocalCacheProvider(videoChatEngineApiParam);
         this.chatRoomCloserProvider = new ProvidesChatRoomCloserProvider(videoChatEngineApiParam);
         this.analyticsProvider = new ProvidesAnalyticsProvider(analyticsProviderParam);
         // Wraps the argument the same way as the block navigator; both the chat list and matches
         // list view model factories take this provider.
         this.renreRelNavigatorProvider = InstanceFactory.create(renreRelNavigatorParam)::get;
         // Both view model factories in initialize2() read this field, so it has to be set before
         // that method runs.
         this.senderIdResolverProvider = new ProvidesSenderIdResolverProvider(videoChatEngineApiParam);
      }

      /**
       * Must run after initialize(), because every provider it passes on, apart from the ones it
       * creates itself, is assigned there; if it ran first, those factories would capture nulls.
       */
      private void initialize2(final NetworkModule networkModuleParam, final CoreDependencies coreDependenciesParam, final CoreNetworkApi coreNetworkApiParam, final CoreNavigationApi coreNavigationApiParam, final VideoChatEngineApi videoChatEngineApiParam, final ServiceProvider2 activitiesApiParam, final FeatureComponent featureComponentParam, final HandlerProvider handlerProviderParam, final AnalyticsProvider analyticsProviderParam, final SettingsProvider settingsProviderParam, final UserBlockNavigator userBlockNavigatorParam, final TabNavigator tabNavigatorParam, final RenreRelNavigator renreRelNavigatorParam) {
         // Created here, just before the chat list view model factory, which is its only consumer.
         this.chatMessagesStoreProvider = new ProvidesChatMessagesStoreProvider(videoChatEngineApiParam);
         // Not wrapped in DoubleCheck, so this component adds no caching; the fragment receives
         // this provider itself and decides when to call get(). The fifteen providers are passed
         // in the order the factory declares them.
         this.chatListViewModelProvider = ChatListViewModelFactory.create(this.routerProvider, this.videoChatItemMapperProvider, this.dispatchersProvider, this.userBlockNavigatorProvider, this.bradaTroDelegateProvider, this.bannerItemsFlowProvider, this.chatSessionProvider, this.userBlockManagerProvider, this.chatLocalCacheProvider, this.chatRoomCloserProvider, this.resourceProviderProvider, this.analyticsProvider, this.renreRelNavigatorProvider, this.senderIdResolverProvider, this.chatMessagesStoreProvider);
         // Reads the customer repository through featureComponent.getCatalogStorage() on each
         // get(); only the matches list factory uses it.
         this.customerRepositoryProvider = new ProvidesCustomerRepositoryProvider(featureComponentParam);
         this.activitiesRepositoryProvider = new ProvidesActivitiesRepositoryProvider(activitiesApiParam);
         // Shares the dispatchers, navigator and sender id providers with the chat list view
         // model, and adds the customer and activities repositories that only the matches list
         // uses.
         this.matchesListViewModelFactory = MatchesListViewModelFactory.create(this.dispatchersProvider, this.renreRelNavigatorProvider, this.senderIdResolverProvider, this.customerRepositoryProvider, this.activitiesRepositoryProvider);
         // Wraps the single factory instance above; injectMatchesListFragmentMembers() asks this
         // provider for the factory at each injection.
         this.matchesListViewModelFactoryProvider = MatchesListViewModelFactoryProvider.create(this.matchesListViewModelFactory);
      }

      /**
       * Sets the fragment's three injected members in a fixed order and returns the same fragment.
       * The view model provider is passed as it is, while the handler and settings are read now,
       * at injection time, and a null result from either throws a NullPointerException from
       * checkNotNullFromComponent.
       */
      private ChatListFragment injectChatListFragmentMembers(ChatListFragment fragment) {
         ChatListFragmentMembersInjector.injectViewModelProvider(fragment, this.chatListViewModelProvider);
         ChatListFragmentMembersInjector.injectRouter(fragment, Preconditions.checkNotNullFromComponent(this.handlerProvider.getHandler()));
         ChatListFragmentMembersInjector.injectNavigator(fragment, Preconditions.checkNotNullFromComponent(this.settingsProvider.getSettings()));
         return fragment;
      }

      /**
       * Unlike the chat list fragment, this fragment receives a resolved factory object rather
       * than a provider, fetched once per injection.
       */
      private MatchesListFragment injectMatchesListFragmentMembers(MatchesListFragment fragment) {
         MatchesListFragmentMembersInjector.injectViewModelFactory(fragment, this.matchesListViewModelFactoryProvider.get());
         return fragment;
      }

      /**
       * Public entry point; it delegates to the private helper and drops its return value, because
       * the caller already holds the fragment.
       */
      @Override
      public void injectChatListFragment(final ChatListFragment fragment) {
         this.injectChatListFragmentMembers(fragment);
      }

      /**
       * Same pattern as injectChatListFragment, for the matches list screen.
       */
      @Override
      public void injectMatchesListFragment(final MatchesListFragment fragment) {
         this.injectMatchesListFragmentMembers(fragment);
      }

      /**
       * The two final fields are assigned first, then initialize() and initialize2() run in that
       * order; the inject methods depend on every provider field being set, so the component is
       * ready only once this constructor returns.
       */
      private ChatListComponentImpl(final NetworkModule networkModuleParam, final CoreDependencies coreDependenciesParam, final CoreNetworkApi coreNetworkApiParam, final CoreNavigationApi coreNavigationApiParam, final VideoChatEngineApi videoChatEngineApiParam, final ServiceProvider2 activitiesApiParam, final FeatureComponent featureComponentParam, final HandlerProvider handlerProviderParam, final AnalyticsProvider analyticsProviderParam, final SettingsProvider settingsProviderParam, final UserBlockNavigator userBlockNavigatorParam, final TabNavigator tabNavigatorParam, final RenreRelNavigator renreRelNavigatorParam) {
         this.handlerProvider = handlerProviderParam;
         this.settingsProvider = settingsProviderParam;
         this.initialize(networkModuleParam, coreDependenciesParam, coreNetworkApiParam, coreNavigationApiParam, videoChatEngineApiParam, activitiesApiParam, featureComponentParam, handlerProviderParam, analyticsProviderParam, settingsProviderParam, userBlockNavigatorParam, tabNavigatorParam, renreRelNavigatorParam);
         this.initialize2(networkModuleParam, coreDependenciesParam, coreNetworkApiParam, coreNavigationApiParam, videoChatEngineApiParam, activitiesApiParam, featureComponentParam, handlerProviderParam, analyticsProviderParam, settingsProviderParam, userBlockNavigatorParam, tabNavigatorParam, renreRelNavigatorParam);
      }

      /**
       * Each Provides class below follows one pattern: it keeps one outside API object, and on
       * every get() it calls a single getter and rejects a null result through
       * checkNotNullFromComponent.
       */
      private static final class ProvidesRouterProvider implements Provider<DefaultsHolder> {
         private final CoreNavigationApi coreNavigationApi;

         ProvidesRouterProvider(final CoreNavigationApi coreNavigationApi) {
            this.coreNavigationApi = coreNavigationApi;
         }

         @Override
         public DefaultsHolder get() {
            return Preconditions.checkNotNullFromComponent(this.coreNavigationApi.getRouter());
         }
      }

      /**
       * Passed to the memoized mapper, so in practice the formatter is fetched when that mapper is
       * first built.
       */
      private static final class ProvidesTimeFormatterProvider implements Provider<TimeFormatter> {
         private final VideoChatEngineApi videoChatEngineApi;

         ProvidesTimeFormatterProvider(final VideoChatEngineApi videoChatEngineApi) {
            this.videoChatEngineApi = videoChatEngineApi;
         }

         @Override
         public TimeFormatter get() {
            return Preconditions.checkNotNullFromComponent(this.videoChatEngineApi.getTimeFormatter());
         }
      }

      private static final class ProvidesResourceProviderProvider implements Provider<ColorResolver> {
         private final CoreDependencies coreDependencies;

         ProvidesResourceProviderProvider(final CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
         }

         @Override
         public ColorResolver get() {
            // A null ColorResolver from coreDependencies fails here with a
            // NullPointerException.
            return Preconditions.checkNotNullFromComponent(this.coreDependencies.getResourceProvider());
         }
      }

      /**
       * Like the formatter and URL builder, this feeds only the memoized video chat item mapper.
       */
      private static final class ProvidesRoomIdResolverProvider implements Provider<RoomIdResolver> {
         private final VideoChatEngineApi videoChatEngineApi;

         ProvidesRoomIdResolverProvider(final VideoChatEngineApi videoChatEngineApi) {
            this.videoChatEngineApi = videoChatEngineApi;
         }

         @Override
         public RoomIdResolver get() {
            return Preconditions.checkNotNullFromComponent(this.videoChatEngineApi.getRoomIdResolver());
         }
      }

      private static final class ProvidesChatUrlBuilderProvider implements Provider<ChatUrlBuilder> {
         private final VideoChatEngineApi videoChatEngineApi;

         ProvidesChatUrlBuilderProvider(final VideoChatEngineApi videoChatEngineApi) {
            this.videoChatEngineApi = videoChatEngineApi;
         }

         @Override
         public ChatUrlBuilder get() {
            return Preconditions.checkNotNullFromComponent(this.videoChatEngineApi.getChatUrlBuilder());
         }
      }

      /**
       * The DispatchersProvider binding is read from coreDependencies.getThemeProvider(); the
       * interactor, the delegate and both view models all go through this adapter.
       */
      private static final class ProvidesDispatchersProvider implements Provider<DispatchersProvider> {
         private final CoreDependencies coreDependencies;

         ProvidesDispatchersProvider(final CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
         }

         @Override
         public DispatchersProvider get() {
            return Preconditions.checkNotNullFromComponent(this.coreDependencies.getThemeProvider());
         }
      }

      private static final class ProvidesRetrofitProvider implements Provider<Retrofit> {
         private final CoreNetworkApi coreNetworkApi;

         ProvidesRetrofitProvider(final CoreNetworkApi coreNetworkApi) {
            this.coreNetworkApi = coreNetworkApi;
         }

         @Override
         public Retrofit get() {
            // Called each time get() runs. Through the memoized BradaTroApi this happens at
            // most once for that consumer.
            return Preconditions.checkNotNullFromComponent(this.coreNetworkApi.provideRetrofitCoroutines());
         }
      }

      /**
       * Adapts getChatSession(); only the chat list view model factory uses it.
       */
      private static final class ProvidesChatSessionProvider implements Provider<ChatSession> {
         private final VideoChatEngineApi videoChatEngineApi;

         ProvidesChatSessionProvider(final VideoChatEngineApi videoChatEngineApi) {
            this.videoChatEngineApi = videoChatEngineApi;
         }

         @Override
         public ChatSession get() {
            return Preconditions.checkNotNullFromComponent(this.videoChatEngineApi.getChatSession());
         }
      }

      /**
       * Adapts getUserBlockManager(); only the chat list view model factory uses it.
       */
      private static final class ProvidesUserBlockManagerProvider implements Provider<UserBlockManager> {
         private final VideoChatEngineApi videoChatEngineApi;

         ProvidesUserBlockManagerProvider(final VideoChatEngineApi videoChatEngineApi) {
            this.videoChatEngineApi = videoChatEngineApi;
         }

         @Override
         public UserBlockManager get() {
            return Preconditions.checkNotNullFromComponent(this.videoChatEngineApi.getUserBlockManager());
         }
      }

      /**
       * Adapts getChatLocalCache(); only the chat list view model factory uses it.
       */
      private static final class ProvidesChatLocalCacheProvider implements Provider<ChatLocalCache> {
         private final VideoChatEngineApi videoChatEngineApi;

         ProvidesChatLocalCacheProvider(final VideoChatEngineApi videoChatEngineApi) {
            this.videoChatEngineApi = videoChatEngineApi;
         }

         @Override
         public ChatLocalCache get() {
            return Preconditions.checkNotNullFromComponent(this.videoChatEngineApi.getChatLocalCache());
         }
      }

      /**
       * Adapts getChatRoomCloser(); only the chat list view model factory uses it.
       */
      private static final class ProvidesChatRoomCloserProvider implements Provider<ChatRoomCloser> {
         private final VideoChatEngineApi videoChatEngineApi;

         ProvidesChatRoomCloserProvider(final VideoChatEngineApi videoChatEngineApi) {
            this.videoChatEngineApi = videoChatEngineApi;
         }

         @Override
         public ChatRoomCloser get() {
            return Preconditions.checkNotNullFromComponent(this.videoChatEngineApi.getChatRoomCloser());
         }
      }

      /**
       * Exposes the tracker from the AnalyticsProvider argument as the Analytics binding; the
       * outer component's analyticsProvider field holds an instance of this adapter, not the raw
       * argument.
       */
      private static final class ProvidesAnalyticsProvider implements Provider<Analytics> {
         private final AnalyticsProvider analyticsProvider;

         ProvidesAnalyticsProvider(final AnalyticsProvider analyticsProvider) {
            this.analyticsProvider = analyticsProvider;
         }

         @Override
         public Analytics get() {
            return Preconditions.checkNotNullFromComponent(this.analyticsProvider.getTracker());
         }
      }

      /**
       * Read by both view model factories, so the chat list and the matches list reach the sender
       * id resolver through this one adapter, which asks the engine API again on each get().
       */
      private static final class ProvidesSenderIdResolverProvider implements Provider<SenderIdResolver> {
         private final VideoChatEngineApi videoChatEngineApi;

         ProvidesSenderIdResolverProvider(final VideoChatEngineApi videoChatEngineApi) {
            this.videoChatEngineApi = videoChatEngineApi;
         }

         @Override
         public SenderIdResolver get() {
            return Preconditions.checkNotNullFromComponent(this.videoChatEngineApi.getSenderIdResolver());
         }
      }

      private static final class ProvidesChatMessagesStoreProvider implements Provider<ChatMessagesStore> {
         private final VideoChatEngineApi videoChatEngineApi;

         ProvidesChatMessagesStoreProvider(final VideoChatEngineApi videoChatEngineApi) {
            this.videoChatEngineApi = videoChatEngineApi;
         }

         @Override
         public ChatMessagesStore get() {
            return Preconditions.checkNotNullFromComponent(this.videoChatEngineApi.getChatMessagesStore());
         }
      }

      /**
       * Maps FeatureComponent.getCatalogStorage() to the CustomerRepository binding.
       */
      private static final class ProvidesCustomerRepositoryProvider implements Provider<CustomerRepository> {
         private final FeatureComponent featureComponent;

         ProvidesCustomerRepositoryProvider(final FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
         }

         @Override
         public CustomerRepository get() {
            return Preconditions.checkNotNullFromComponent(this.featureComponent.getCatalogStorage());
         }
      }

      /**
       * Holds the ServiceProvider2 that create() received as activitiesApi; only the matches list
       * view model factory reads from it.
       */
      private static final class ProvidesActivitiesRepositoryProvider implements Provider<ActivitiesRepository> {
         private final ServiceProvider2 activitiesApi;

         ProvidesActivitiesRepositoryProvider(final ServiceProvider2 activitiesApi) {
            this.activitiesApi = activitiesApi;
         }

         @Override
         public ActivitiesRepository get() {
            // Adapts ServiceProvider2.getService() to ActivitiesRepository and throws a
            // NullPointerException if the service is null.
            return Preconditions.checkNotNullFromComponent(this.activitiesApi.getService());
         }
      }
   }
}

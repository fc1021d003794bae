/*
 * Assembles the video chat dependency graph by hand. The public factory checks its inputs and
 * builds the component with fresh storage, live-data and icebreakers modules. The component
 * constructor stores the core dependencies and the recording flag, then runs initialize and
 * initialize2 in that order, because the second pass reads providers that the first assigns.
 * Providers wrapped in DoubleCheck keep one object per component, while the nested Get…Provider
 * classes ask their source again on each get(). The attach methods inject view model factories and
 * a media cache into fragments.
 */
package app.videochat.di;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import activities.service.ActivitiesRepository;
import activities.service.ServiceProvider2;
import app.analytics4.AnalyticsProvider;
import app.block.di.CustomerBlockRouter;
import app.block.di.CustomerBlockRouter_Factory;
import app.userprofile.router.BlockRouter;
import app.chat.ChatCreator;
import app.chat.ChatLocalCache;
import app.chat.ChatMessageSender;
import app.chat.ChatMessageStore;
import app.chat.ChatRoomCloser;
import app.chat.ChatSession;
import app.chat.ChatTokenProvider;
import app.chat.ReadReceiptSender;
import app.chat.RoomStateRepository;
import app.chat.UserBlockManager;
import dispatchers.DispatchersProvider;
import app.customer.api.CustomerApi;
import app.feature.provider.CoreDependencies;
import app.icebreakers.IcebreakersRestApi;
import app.mvvm.livedata.SingleEventLiveData;
import app.navigation2.CoreNavigationApi;
import app.router.DefaultsHolder;
import app.di10.PreferencesProvider;
import app.resources16.ColorResolver;
import chatapi.VideoChatEngineApi;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import mediacache.MediaCacheProvider;
import messaging.format.SenderIdResolver;
import renrerel.RenreRelNavigator;
import retrofit2.Retrofit;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter_Factory;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.prefs.FeaturePreferences;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.VideoChatFragment;
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.VideoChatFragmentInjector;
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.VideoChatRecordMessageFragment;
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.VideoChatRecordMessageFragmentInjector;
import ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel.VideoChatRecordMessageViewModel;
import ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel.VideoChatRecordMessageViewModelFactoryImpl;
import ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel.VideoChatRecordMessageViewModelProvider_Factory;
import ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel.VideoChatViewModel;
import ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel.VideoChatViewModelFactoryImpl;
import ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel.VideoChatViewModelProvider_Factory;
import ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel.delegate.RecordMessageCameraDelegateImpl;
import ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel.delegate.RecordMessageCameraDelegateImpl_Factory;
import video.recording.RecorderState;
import users.UserRepository;
import video.thumbs.ThumbnailCache;

public final class VideoChatComponentFactory {
  /**
   * Returns a new stateless factory object on each call; nothing is shared between the components
   * it creates.
   */
  public static VideoChatComponent.Factory factory(){
    return new ComponentFactoryImpl();
  }

  /**
   * Implements the component's factory interface and holds no state of its own.
   */
  private static final class ComponentFactoryImpl implements VideoChatComponent.Factory{
    @java.lang.Override
    public VideoChatComponent create(CoreNetworkApi coreNetworkApi,
        CoreNavigationApi coreNavigationApi, CoreDependencies dependencies,
        VideoChatEngineApi videoChatEngineApi,
        ServiceProvider2 renreRelStatusApi,
        PreferencesProvider preferencesProvider, RenreRelNavigator renreRelNavigator,
        AnalyticsProvider analyticsApi, boolean isRecordingEnabled) {
      // A null input fails fast here with NullPointerException instead of surfacing later from
      // some provider's get().
      Preconditions.checkNotNull(coreNetworkApi);
      Preconditions.checkNotNull(coreNavigationApi);
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(videoChatEngineApi);
      Preconditions.checkNotNull(renreRelStatusApi);
      Preconditions.checkNotNull(preferencesProvider);
      Preconditions.checkNotNull(renreRelNavigator);
      Preconditions.checkNotNull(analyticsApi);
      // The primitive is boxed before the check, so this call cannot fail.
      Preconditions.checkNotNull(isRecordingEnabled);
      // The component constructor takes analyticsApi before renreRelNavigator, the reverse of this
      // method's parameter order; the two types differ, so a swap would not compile. The three
      // modules created here belong to this one component.
      return new VideoChatComponentImpl(new VideoChatStorageModule(), new VideoChatLiveDataProvider(), new IcebreakersModule(), coreNetworkApi, coreNavigationApi, dependencies, videoChatEngineApi, renreRelStatusApi, preferencesProvider, analyticsApi, renreRelNavigator, isRecordingEnabled);
    }
  }

  /**
   * Holds every provider of the graph as a field; the fields are assigned once during construction
   * and only read afterwards.
   */
  private static final class VideoChatComponentImpl implements VideoChatComponent{
    private Provider<MediaCacheProvider> mediaCacheProvider;

    private Provider<DispatchersProvider> dispatchersProvider;

    private Provider<ReadReceiptSender> readReceiptSenderProvider;

    private Provider<Analytics> analyticsProvider;

    /**
     * Kept so that initialize2 can wrap it in the view model factory provider.
     */
    private VideoChatViewModelProvider_Factory videoChatViewModelProviderFactory;

    private Provider<VideoChatViewModel.Factory> videoChatViewModelFactoryProvider;

    private Provider<MutableLiveData<RecorderState.RecorderPhase>> recorderPhaseLiveDataProvider;

    private Provider<SingleEventLiveData<RecorderState.RecorderOutcome>> recorderOutcomeLiveDataProvider;

    private Provider<ThumbnailCache> thumbnailCacheProvider;

    private Provider<RecordMessageCameraDelegateImpl> recordMessageCameraDelegateProvider;

    private VideoChatRecordMessageViewModelProvider_Factory videoChatRecordMessageViewModelProviderFactory;

    private Provider<VideoChatRecordMessageViewModel.Factory> videoChatRecordMessageViewModelFactoryProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<IcebreakersRestApi> icebreakersRestApiProvider;

    private Provider<ColorResolver> resourceProvider;

    private Provider<HttpResultToDataWrapperConverter> httpResultToDataWrapperConverterProvider;

    private Provider<Context> contextProvider;

    private Provider<CustomerApi> customerApiProvider;

    private Provider<CustomerBlockRouter> customerBlockRouterProvider;

    private Provider<BlockRouter> blockRouterProvider;

    private Provider<ChatLocalCache> chatLocalCacheProvider;

    private Provider<ChatRoomCloser> chatRoomCloserProvider;

    private Provider<ChatSession> chatSessionProvider;

    private Provider<ChatCreator> chatCreatorProvider;

    private Provider<ChatMessageStore> chatMessageStoreProvider;

    private Provider<UserBlockManager> userBlockManagerProvider;

    private Provider<ChatMessageSender> chatMessageSenderProvider;

    private Provider<ChatTokenProvider> chatTokenProviderProvider;

    private Provider<RoomStateRepository> roomStateRepositoryProvider;

    private Provider<ActivitiesRepository> userStatusProvider;

    private Provider<DefaultsHolder> routerProvider;

    private Provider<FeaturePreferences> featurePreferencesProvider;

    private Provider<ProfilePreferences> profilePreferencesProvider;

    private Provider<RenreRelNavigator> renreRelNavigatorProvider;

    private Provider<SenderIdResolver> senderIdResolverProvider;

    private final VideoChatComponentImpl videoChatComponentImpl = this;

    /**
     * Read directly by the getters and by createMediaCacheProvider, which bypass the provider
     * fields.
     */
    private final CoreDependencies coreDependencies;

    /**
     * Boxed, but always set from the primitive passed to the factory, so unboxing it in
     * isRecordingEnabled() cannot hit null.
     */
    private final Boolean isRecordingEnabled;

    /**
     * Injects a view model factory taken from its provider and a brand-new MediaCacheProvider
     * built straight from the core context rather than through mediaCacheProvider; both injections
     * happen on every call.
     */
    private VideoChatFragment injectVideoChatFragment(VideoChatFragment fragment) {
      VideoChatFragmentInjector.injectViewModelFactory(fragment, videoChatViewModelFactoryProvider.get());
      VideoChatFragmentInjector.injectPresenter(fragment, createMediaCacheProvider());
      return fragment;
    }

    /**
     * First wiring pass over the network, engine, navigation, preference and core-dependency
     * providers; it must run before initialize2, which passes many of these fields into factories
     * and would otherwise hand them nulls.
     */
    private void initialize(VideoChatStorageModule videoChatStorageModule,
        VideoChatLiveDataProvider videoChatLiveDataProvider,
        IcebreakersModule icebreakersModule, CoreNetworkApi coreNetworkApi,
        CoreNavigationApi coreNavigationApi, CoreDependencies coreDependencies1,
        VideoChatEngineApi videoChatEngineApi, ServiceProvider2 renreRelStatusApi,
        PreferencesProvider preferencesProvider, AnalyticsProvider analyticsApi,
        RenreRelNavigator renreRelNavigator, Boolean isRecordingEnabled) {
      // Asks coreNetworkApi for Retrofit on every get(); its only consumer is the cached chat API
      // below, so in practice it is reached on that API's first request.
      this.retrofitProvider = new ProvideRetrofitCoroutinesProvider(coreNetworkApi);
      // The receiver of a method reference is evaluated once, so ::get stays bound to one
      // DoubleCheck and the API is built only once per component; the reference just adapts it to
      // the field's Provider type.
      this.icebreakersRestApiProvider = DoubleCheck.provider(ChatApiProvider.create(icebreakersModule, retrofitProvider))::get;
      this.resourceProvider = new GetResourceProviderProvider(coreDependencies1);
      // Nothing here wraps the converter factory, so whether converters are reused depends on that
      // factory.
      this.httpResultToDataWrapperConverterProvider = HttpResultToDataWrapperConverter_Factory.create(resourceProvider);
      // Every get() reads the context again from the core dependencies; mediaCacheProvider, the
      // customer API and the thumbnail cache all draw on this one provider.
      this.contextProvider = new GetContextProvider(coreDependencies1);
      // Cached per component; the API, converter and context are resolved only on the first get().
      this.customerApiProvider = DoubleCheck.provider(ChatRepositoryFactory.create(icebreakersModule, icebreakersRestApiProvider, httpResultToDataWrapperConverterProvider, contextProvider))::get;
      // Unscoped router factory over the cached customer API; it is exposed only through the
      // DoubleCheck on the next line.
      this.customerBlockRouterProvider = CustomerBlockRouter_Factory.create(customerApiProvider)::get;
      // This wrapping makes getBlockRouter() and the video chat view model share one router per
      // component.
      this.blockRouterProvider = DoubleCheck.provider(customerBlockRouterProvider)::get;
      // Each engine-backed provider below reads its object from videoChatEngineApi again on every
      // get(), so the engine decides whether instances are shared; a null answer throws
      // NullPointerException.
      this.chatLocalCacheProvider = new GetChatLocalCacheProvider(videoChatEngineApi);
      this.chatRoomCloserProvider = new GetChatRoomCloserProvider(videoChatEngineApi);
      this.chatSessionProvider = new GetChatSessionProvider(videoChatEngineApi);
      this.chatCreatorProvider = new GetChatCreatorProvider(videoChatEngineApi);
      this.chatMessageStoreProvider = new GetChatMessageStoreProvider(videoChatEngineApi);
      this.userBlockManagerProvider = new GetUserBlockManagerProvider(videoChatEngineApi);
      this.chatMessageSenderProvider = new GetChatMessageSenderProvider(videoChatEngineApi);
      this.chatTokenProviderProvider = new GetChatTokenProviderProvider(videoChatEngineApi);
      this.roomStateRepositoryProvider = new GetRoomStateRepositoryProvider(videoChatEngineApi);
      // The activities repository is read from renreRelStatusApi.getService() on each request.
      this.userStatusProvider = new GetActivitiesRepositoryProvider(renreRelStatusApi);
      this.routerProvider = new GetRouterProvider(coreNavigationApi);
      this.featurePreferencesProvider = new GetFeaturePreferencesProvider(preferencesProvider);
      this.profilePreferencesProvider = new GetProfilePreferencesProvider(preferencesProvider);
      // Returns the navigator passed in, the same object on every call.
      this.renreRelNavigatorProvider = InstanceFactory.create(renreRelNavigator)::get;
      this.senderIdResolverProvider = new GetSenderIdResolverProvider(videoChatEngineApi);
      // Builds a new MediaCacheProvider on each get(); the lambda reads the contextProvider field
      // when it is called, not when it is created.
      this.mediaCacheProvider = () -> new MediaCacheProvider(contextProvider.get());
      // Supplies whatever coreDependencies.getThemeProvider() returns, the same source that
      // getDispatchersProvider() uses.
      this.dispatchersProvider = new GetDispatchersProviderProvider(coreDependencies1);
    }

    /**
     * Injects only the record-message view model factory, taken with a fresh get() from its
     * provider.
     */
    private VideoChatRecordMessageFragment injectVideoChatRecordMessageFragment(
        VideoChatRecordMessageFragment instance) {
      VideoChatRecordMessageFragmentInjector.injectViewModelFactory(instance, videoChatRecordMessageViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Bypasses contextProvider and reads the context from coreDependencies directly, failing with
     * NullPointerException if it is null.
     */
    private MediaCacheProvider createMediaCacheProvider() {
      return new MediaCacheProvider(Preconditions.checkNotNullFromComponent(coreDependencies.getContext()));
    }

    /**
     * Second wiring pass: Java passes the current field values as arguments, so
     * chatSessionProvider, chatMessageSenderProvider, contextProvider, dispatchersProvider and the
     * other providers from initialize must already be set, or the factories built here would hold
     * nulls.
     */
    private void initialize2(VideoChatStorageModule videoChatStorageModule,
        VideoChatLiveDataProvider videoChatLiveDataProvider,
        IcebreakersModule icebreakersModule, CoreNetworkApi coreNetworkApi,
        CoreNavigationApi coreNavigationApi, CoreDependencies coreDependencies1,
        VideoChatEngineApi videoChatEngineApi, ServiceProvider2 renreRelStatusApi,
        PreferencesProvider preferencesProvider, AnalyticsProvider analyticsApi,
        RenreRelNavigator renreRelNavigator, Boolean isRecordingEnabled) {
      this.readReceiptSenderProvider = new GetReadReceiptSenderProvider(videoChatEngineApi);
      this.analyticsProvider = new GetAnalyticsProvider(analyticsApi);
      // The argument order must match the view model provider factory's constructor; a new user
      // mapper is made per request.
      this.videoChatViewModelProviderFactory = VideoChatViewModelProvider_Factory.create(chatSessionProvider, chatTokenProviderProvider, roomStateRepositoryProvider, chatRoomCloserProvider, chatCreatorProvider, chatMessageStoreProvider, readReceiptSenderProvider, userBlockManagerProvider, chatMessageSenderProvider, userStatusProvider, blockRouterProvider, routerProvider, profilePreferencesProvider, featurePreferencesProvider, renreRelNavigatorProvider, UserRepository::new, senderIdResolverProvider, mediaCacheProvider, dispatchersProvider, chatLocalCacheProvider, analyticsProvider);
      // Adapts the view model factory implementation to a Provider; injectVideoChatFragment pulls
      // from it on each attach.
      this.videoChatViewModelFactoryProvider = VideoChatViewModelFactoryImpl.create(videoChatViewModelProviderFactory)::get;
      // DoubleCheck gives one recorder phase LiveData per component, so the camera delegate and
      // the record-message view model receive the same object.
      this.recorderPhaseLiveDataProvider = DoubleCheck.provider(ChatStateFactory.create(videoChatLiveDataProvider))::get;
      // The outcome events are shared the same way: the delegate and the view model both receive
      // this cached instance.
      this.recorderOutcomeLiveDataProvider = DoubleCheck.provider(ChatConfigFactory.create(videoChatLiveDataProvider))::get;
      // One thumbnail cache per component, created on first use from the storage module and the
      // core context.
      this.thumbnailCacheProvider = DoubleCheck.provider(ChatSocketFactory.create(videoChatStorageModule, contextProvider))::get;
      // Not wrapped in DoubleCheck here; whatever it builds is given the shared phase, outcome and
      // thumbnail providers above.
      this.recordMessageCameraDelegateProvider = RecordMessageCameraDelegateImpl_Factory.create(dispatchersProvider, recorderPhaseLiveDataProvider, recorderOutcomeLiveDataProvider, thumbnailCacheProvider);
      // The record-message view model receives the same cached phase and outcome providers as the
      // camera delegate, so both see one phase object and one outcome object.
      this.videoChatRecordMessageViewModelProviderFactory = VideoChatRecordMessageViewModelProvider_Factory.create(recordMessageCameraDelegateProvider, chatMessageSenderProvider, recorderPhaseLiveDataProvider, analyticsProvider, recorderOutcomeLiveDataProvider);
      this.videoChatRecordMessageViewModelFactoryProvider = VideoChatRecordMessageViewModelFactoryImpl.create(videoChatRecordMessageViewModelProviderFactory)::get;
    }

    @java.lang.Override
    public BlockRouter getBlockRouter() {
      return blockRouterProvider.get();
    }

    /**
     * Reads coreDependencies.getThemeProvider() directly on each call rather than going through
     * dispatchersProvider; both reach the same source.
     */
    @java.lang.Override
    public DispatchersProvider getDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(coreDependencies.getThemeProvider());
    }

    @java.lang.Override
    public boolean isRecordingEnabled() {
      return isRecordingEnabled;
    }

    @java.lang.Override
    public Context getContext() {
      // Reads the core context again on each call; a null context fails with NullPointerException.
      return Preconditions.checkNotNullFromComponent(coreDependencies.getContext());
    }

    @java.lang.Override
    public void attachRecordMessageFragment(VideoChatRecordMessageFragment fragment) {
      injectVideoChatRecordMessageFragment(fragment);
    }

    @java.lang.Override
    public void attachVideoChatFragment(VideoChatFragment fragment) {
      injectVideoChatFragment(fragment);
    }

    /**
     * Returns coreDependencies.getResourceProvider(), the same source that
     * GetResourceProviderProvider reads.
     */
    @java.lang.Override
    public ColorResolver getRecorderAnalytics() {
      return Preconditions.checkNotNullFromComponent(coreDependencies.getResourceProvider());
    }

    /**
     * The three module objects are not stored in fields; they live on only inside the providers
     * built from them during the two passes.
     */
    private VideoChatComponentImpl(
        VideoChatStorageModule videoChatStorageModule,
        VideoChatLiveDataProvider videoChatLiveDataProvider,
        IcebreakersModule icebreakersModule, CoreNetworkApi coreNetworkApi,
        CoreNavigationApi coreNavigationApi, CoreDependencies coreDependencies1,
        VideoChatEngineApi videoChatEngineApi, ServiceProvider2 renreRelStatusApi,
        PreferencesProvider preferencesProvider, AnalyticsProvider analyticsApi,
        RenreRelNavigator renreRelNavigator, Boolean isRecordingEnabled) {
      this.coreDependencies = coreDependencies1;
      this.isRecordingEnabled = isRecordingEnabled;
      initialize(videoChatStorageModule, videoChatLiveDataProvider, icebreakersModule, coreNetworkApi, coreNavigationApi, coreDependencies1, videoChatEngineApi, renreRelStatusApi, preferencesProvider, analyticsApi, renreRelNavigator, isRecordingEnabled);
      initialize2(videoChatStorageModule, videoChatLiveDataProvider, icebreakersModule, coreNetworkApi, coreNavigationApi, coreDependencies1, videoChatEngineApi, renreRelStatusApi, preferencesProvider, analyticsApi, renreRelNavigator, isRecordingEnabled);
    }

    /**
     * Fetches Retrofit from the network API on every get() with no caching of its own; a null
     * result throws NullPointerException.
     */
    private static final class ProvideRetrofitCoroutinesProvider implements Provider<Retrofit> {
      private final CoreNetworkApi coreNetworkApi;

      ProvideRetrofitCoroutinesProvider(CoreNetworkApi coreNetworkApi) {
        this.coreNetworkApi = coreNetworkApi;
      }

      @java.lang.Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(coreNetworkApi.provideRetrofitCoroutines());
      }
    }

    /**
     * Each call returns coreDependencies.getResourceProvider(); the converter factory pulls its
     * resource dependency through this provider.
     */
    private static final class GetResourceProviderProvider implements Provider<ColorResolver> {
      private final CoreDependencies coreDependencies;

      GetResourceProviderProvider(CoreDependencies coreDependencies) {
        this.coreDependencies = coreDependencies;
      }

      @java.lang.Override
      public ColorResolver get() {
        return Preconditions.checkNotNullFromComponent(coreDependencies.getResourceProvider());
      }
    }

    /**
     * Reads the core context again on each call, so consumers that are not cached above get
     * whatever the core dependencies currently return.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final CoreDependencies coreDependencies;

      GetContextProvider(CoreDependencies coreDependencies) {
        this.coreDependencies = coreDependencies;
      }

      @java.lang.Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreDependencies.getContext());
      }
    }

    /**
     * Holds only the engine API; the ChatLocalCache is looked up anew on each get(), the same
     * pattern the other engine wrappers follow.
     */
    private static final class GetChatLocalCacheProvider implements Provider<ChatLocalCache> {
      private final VideoChatEngineApi videoChatEngineApi;

      GetChatLocalCacheProvider(VideoChatEngineApi videoChatEngineApi) {
        this.videoChatEngineApi = videoChatEngineApi;
      }

      @java.lang.Override
      public ChatLocalCache get() {
        return Preconditions.checkNotNullFromComponent(videoChatEngineApi.getChatLocalCache());
      }
    }

    private static final class GetChatRoomCloserProvider implements Provider<ChatRoomCloser> {
      private final VideoChatEngineApi videoChatEngineApi;

      GetChatRoomCloserProvider(VideoChatEngineApi videoChatEngineApi) {
        this.videoChatEngineApi = videoChatEngineApi;
      }

      @java.lang.Override
      public ChatRoomCloser get() {
        return Preconditions.checkNotNullFromComponent(videoChatEngineApi.getChatRoomCloser());
      }
    }

    private static final class GetChatSessionProvider implements Provider<ChatSession> {
      private final VideoChatEngineApi videoChatEngineApi;

      GetChatSessionProvider(VideoChatEngineApi videoChatEngineApi) {
        this.videoChatEngineApi = videoChatEngineApi;
      }

      @java.lang.Override
      public ChatSession get() {
        return Preconditions.checkNotNullFromComponent(videoChatEngineApi.getChatSession());
      }
    }

    private static final class GetChatCreatorProvider implements Provider<ChatCreator> {
      private final VideoChatEngineApi videoChatEngineApi;

      GetChatCreatorProvider(VideoChatEngineApi videoChatEngineApi) {
        this.videoChatEngineApi = videoChatEngineApi;
      }

      @java.lang.Override
      public ChatCreator get() {
        return Preconditions.checkNotNullFromComponent(videoChatEngineApi.getChatCreator());
      }
    }

    private static final class GetChatMessageStoreProvider implements Provider<ChatMessageStore> {
      private final VideoChatEngineApi videoChatEngineApi;

      GetChatMessageStoreProvider(VideoChatEngineApi videoChatEngineApi) {
        this.videoChatEngineApi = videoChatEngineApi;
      }

      @java.lang.Override
      public ChatMessageStore get() {
        return Preconditions.checkNotNullFromComponent(videoChatEngineApi.getChatMessageStore());
      }
    }

    private static final class GetUserBlockManagerProvider implements Provider<UserBlockManager> {
      private final VideoChatEngineApi videoChatEngineApi;

      GetUserBlockManagerProvider(VideoChatEngineApi videoChatEngineApi) {
        this.videoChatEngineApi = videoChatEngineApi;
      }

      @java.lang.Override
      public UserBlockManager get() {
        return Preconditions.checkNotNullFromComponent(videoChatEngineApi.getUserBlockManager());
      }
    }

    private static final class GetChatMessageSenderProvider implements Provider<ChatMessageSender> {
      private final VideoChatEngineApi videoChatEngineApi;

      GetChatMessageSenderProvider(VideoChatEngineApi videoChatEngineApi) {
        this.videoChatEngineApi = videoChatEngineApi;
      }

      @java.lang.Override
      public ChatMessageSender get() {
        return Preconditions.checkNotNullFromComponent(videoChatEngineApi.getChatMessageSender());
      }
    }

    private static final class GetChatTokenProviderProvider implements Provider<ChatTokenProvider> {
      private final VideoChatEngineApi videoChatEngineApi;

      GetChatTokenProviderProvider(VideoChatEngineApi videoChatEngineApi) {
        this.videoChatEngineApi = videoChatEngineApi;
      }

      @java.lang.Override
      public ChatTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(videoChatEngineApi.getChatTokenProvider());
      }
    }

    private static final class GetRoomStateRepositoryProvider implements Provider<RoomStateRepository> {
      private final VideoChatEngineApi videoChatEngineApi;

      GetRoomStateRepositoryProvider(VideoChatEngineApi videoChatEngineApi) {
        this.videoChatEngineApi = videoChatEngineApi;
      }

      @java.lang.Override
      public RoomStateRepository get() {
        return Preconditions.checkNotNullFromComponent(videoChatEngineApi.getRoomStateRepository());
      }
    }

    /**
     * Reads getService() from the status API that was passed in as renreRelStatusApi.
     */
    private static final class GetActivitiesRepositoryProvider implements Provider<ActivitiesRepository> {
      private final ServiceProvider2 renreRelStatusApi;

      GetActivitiesRepositoryProvider(ServiceProvider2 renreRelStatusApi) {
        this.renreRelStatusApi = renreRelStatusApi;
      }

      @java.lang.Override
      public ActivitiesRepository get() {
        return Preconditions.checkNotNullFromComponent(renreRelStatusApi.getService());
      }
    }

    /**
     * The navigation API's router is typed here as DefaultsHolder and fetched on each request.
     */
    private static final class GetRouterProvider implements Provider<DefaultsHolder> {
      private final CoreNavigationApi coreNavigationApi;

      GetRouterProvider(CoreNavigationApi coreNavigationApi) {
        this.coreNavigationApi = coreNavigationApi;
      }

      @java.lang.Override
      public DefaultsHolder get() {
        return Preconditions.checkNotNullFromComponent(coreNavigationApi.getRouter());
      }
    }

    /**
     * Feature and profile preferences come from the same PreferencesProvider through separate
     * getters.
     */
    private static final class GetFeaturePreferencesProvider implements Provider<FeaturePreferences> {
      private final PreferencesProvider preferencesProvider;

      GetFeaturePreferencesProvider(PreferencesProvider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
      }

      @java.lang.Override
      public FeaturePreferences get() {
        return Preconditions.checkNotNullFromComponent(preferencesProvider.featurePreferences());
      }
    }

    private static final class GetProfilePreferencesProvider implements Provider<ProfilePreferences> {
      private final PreferencesProvider preferencesProvider;

      GetProfilePreferencesProvider(PreferencesProvider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
      }

      @java.lang.Override
      public ProfilePreferences get() {
        return Preconditions.checkNotNullFromComponent(preferencesProvider.profilePreferences());
      }
    }

    private static final class GetSenderIdResolverProvider implements Provider<SenderIdResolver> {
      private final VideoChatEngineApi videoChatEngineApi;

      GetSenderIdResolverProvider(VideoChatEngineApi videoChatEngineApi) {
        this.videoChatEngineApi = videoChatEngineApi;
      }

      @java.lang.Override
      public SenderIdResolver get() {
        return Preconditions.checkNotNullFromComponent(videoChatEngineApi.getSenderIdResolver());
      }
    }

    /**
     * Same source as getDispatchersProvider(): the core dependencies' getThemeProvider().
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final CoreDependencies coreDependencies;

      GetDispatchersProviderProvider(CoreDependencies coreDependencies) {
        this.coreDependencies = coreDependencies;
      }

      @java.lang.Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(coreDependencies.getThemeProvider());
      }
    }

    /**
     * Built in initialize2; only the video chat view model factory takes it.
     */
    private static final class GetReadReceiptSenderProvider implements Provider<ReadReceiptSender> {
      private final VideoChatEngineApi videoChatEngineApi;

      GetReadReceiptSenderProvider(VideoChatEngineApi videoChatEngineApi) {
        this.videoChatEngineApi = videoChatEngineApi;
      }

      @java.lang.Override
      public ReadReceiptSender get() {
        return Preconditions.checkNotNullFromComponent(videoChatEngineApi.getReadReceiptSender());
      }
    }

    /**
     * Wraps the imported app.analytics4 AnalyticsProvider and reads getTracker() on each request;
     * both view model factories share this provider.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final AnalyticsProvider analyticsApi;

      GetAnalyticsProvider(AnalyticsProvider analyticsApi) {
        this.analyticsApi = analyticsApi;
      }

      @java.lang.Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(analyticsApi.getTracker());
      }
    }
  }
}

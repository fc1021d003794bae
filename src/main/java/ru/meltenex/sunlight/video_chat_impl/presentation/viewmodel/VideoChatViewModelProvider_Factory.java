/*
 * Builds VideoChatViewModel instances that need four call-time values (roomId, userInfo,
 * fromRenreRel and showTip) plus twenty-one dependencies held as Providers. createViewModel is the
 * runtime path: it reads every Provider once, in field order. It hands the four call arguments,
 * followed by those twenty-one values, to newInstance, which passes all twenty-five to the
 * VideoChatViewModel constructor. VideoChatViewModelFactoryImpl wraps an instance to expose it as
 * VideoChatViewModel.Factory. Beyond the Providers fixed at construction, the class holds no
 * state.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel;

import javax.inject.Provider;

import app.chat.ChatSession;
import app.chat.ChatTokenProvider;
import app.chat.RoomStateRepository;
import app.chat.ChatRoomCloser;
import app.chat.ChatCreator;
import app.chat.ChatMessageStore;
import app.chat.ReadReceiptSender;
import app.chat.UserBlockManager;
import app.chat.ChatMessageSender;
import app.chat.ChatLocalCache;

import app.user.model.UserInfoModel;

import app.userprofile.router.BlockRouter;

import activities.service.ActivitiesRepository;

import app.router.DefaultsHolder;

import renrerel.RenreRelNavigator;

import messaging.format.SenderIdResolver;

import mediacache.MediaCacheProvider;

import dispatchers.DispatchersProvider;

import ru.meltenex.analytic.Analytics;

import ru.meltenex.sunlight.prefs.FeaturePreferences;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

import users.UserRepository;

public final class VideoChatViewModelProvider_Factory {
  /**
   * Field order matches constructor argument order from position five on. This ChatSession
   * provider feeds argument five, and each following field feeds the next position, ending with
   * Analytics at twenty-five.
   */
  private final Provider<ChatSession> chatRepositoryProvider;

  private final Provider<ChatTokenProvider> sendMessageUseCaseProvider;

  private final Provider<RoomStateRepository> observeStateUseCaseProvider;

  private final Provider<ChatRoomCloser> chatMapperProvider;

  private final Provider<ChatCreator> chatConfigProvider;

  private final Provider<ChatMessageStore> timerProvider;

  private final Provider<ReadReceiptSender> resourcesProvider;

  private final Provider<UserBlockManager> routerProvider;

  /**
   * Supplies the ChatMessageSender at position thirteen;
   * VideoChatRecordMessageViewModelProvider_Factory takes a Provider of the same type for its own
   * view model.
   */
  private final Provider<ChatMessageSender> schedulersProvider;

  private final Provider<ActivitiesRepository> networkProvider;

  private final Provider<BlockRouter> mediaProvider;

  private final Provider<DefaultsHolder> permissionsProvider;

  /**
   * ProfilePreferences at seventeen and FeaturePreferences at eighteen are distinct types, so
   * swapping them in any call list fails to compile rather than mixing them up silently.
   */
  private final Provider<ProfilePreferences> prefsProvider;

  private final Provider<FeaturePreferences> settingsProvider;

  private final Provider<RenreRelNavigator> authProvider;

  private final Provider<UserRepository> userProvider;

  private final Provider<SenderIdResolver> errorMapperProvider;

  /**
   * Supplies the MediaCacheProvider at position twenty-two, the same type
   * VideoChatFragmentInjector.injectPresenter stores on the fragment.
   */
  private final Provider<MediaCacheProvider> navigatorProvider;

  /**
   * Supplies the DispatchersProvider at position twenty-three, the type
   * RecordMessageCameraDelegateImpl_Factory also takes as its first dependency.
   */
  private final Provider<DispatchersProvider> recordMessageProvider;

  /**
   * Supplies the ChatLocalCache at position twenty-four; the push limit interactor factory takes a
   * Provider of this type too.
   */
  private final Provider<ChatLocalCache> interactorProvider;

  /**
   * Supplies Analytics, the last constructor argument at position twenty-five.
   */
  private final Provider<Analytics> analyticsTrackerProvider;

  /**
   * Only stores the twenty-one Providers without calling get() on any of them, so no dependency is
   * resolved until createViewModel runs; nothing is null-checked here.
   */
  public VideoChatViewModelProvider_Factory(Provider<ChatSession> chatRepositoryProvider,
      Provider<ChatTokenProvider> sendMessageUseCaseProvider,
      Provider<RoomStateRepository> observeStateUseCaseProvider,
      Provider<ChatRoomCloser> chatMapperProvider,
      Provider<ChatCreator> chatConfigProvider, Provider<ChatMessageStore> timerProvider,
      Provider<ReadReceiptSender> resourcesProvider, Provider<UserBlockManager> routerProvider,
      Provider<ChatMessageSender> schedulersProvider,
      Provider<ActivitiesRepository> networkProvider, Provider<BlockRouter> mediaProvider,
      Provider<DefaultsHolder> permissionsProvider, Provider<ProfilePreferences> prefsProvider,
      Provider<FeaturePreferences> settingsProvider, Provider<RenreRelNavigator> authProvider,
      Provider<UserRepository> userProvider, Provider<SenderIdResolver> errorMapperProvider,
      Provider<MediaCacheProvider> navigatorProvider,
      Provider<DispatchersProvider> recordMessageProvider,
      Provider<ChatLocalCache> interactorProvider,
      Provider<Analytics> analyticsTrackerProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.observeStateUseCaseProvider = observeStateUseCaseProvider;
    this.chatMapperProvider = chatMapperProvider;
    this.chatConfigProvider = chatConfigProvider;
    this.timerProvider = timerProvider;
    this.resourcesProvider = resourcesProvider;
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkProvider = networkProvider;
    this.mediaProvider = mediaProvider;
    this.permissionsProvider = permissionsProvider;
    this.prefsProvider = prefsProvider;
    this.settingsProvider = settingsProvider;
    this.authProvider = authProvider;
    this.userProvider = userProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.recordMessageProvider = recordMessageProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same twenty-one Providers in the
   * same order.
   */
  public static VideoChatViewModelProvider_Factory create(
      Provider<ChatSession> chatRepositoryProvider,
      Provider<ChatTokenProvider> sendMessageUseCaseProvider,
      Provider<RoomStateRepository> observeStateUseCaseProvider,
      Provider<ChatRoomCloser> chatMapperProvider,
      Provider<ChatCreator> chatConfigProvider, Provider<ChatMessageStore> timerProvider,
      Provider<ReadReceiptSender> resourcesProvider, Provider<UserBlockManager> routerProvider,
      Provider<ChatMessageSender> schedulersProvider,
      Provider<ActivitiesRepository> networkProvider, Provider<BlockRouter> mediaProvider,
      Provider<DefaultsHolder> permissionsProvider, Provider<ProfilePreferences> prefsProvider,
      Provider<FeaturePreferences> settingsProvider, Provider<RenreRelNavigator> authProvider,
      Provider<UserRepository> userProvider, Provider<SenderIdResolver> errorMapperProvider,
      Provider<MediaCacheProvider> navigatorProvider,
      Provider<DispatchersProvider> recordMessageProvider,
      Provider<ChatLocalCache> interactorProvider,
      Provider<Analytics> analyticsTrackerProvider) {
    return new VideoChatViewModelProvider_Factory(chatRepositoryProvider, sendMessageUseCaseProvider, observeStateUseCaseProvider, chatMapperProvider, chatConfigProvider, timerProvider, resourcesProvider, routerProvider, schedulersProvider, networkProvider, mediaProvider, permissionsProvider, prefsProvider, settingsProvider, authProvider, userProvider, errorMapperProvider, navigatorProvider, recordMessageProvider, interactorProvider, analyticsTrackerProvider);
  }

  /**
   * Every parameter except the two booleans has its own type, so reordering the call lists fails
   * to compile. Swapping fromRenreRel and showTip, however, would compile and pass each value into
   * the other's place.
   */
  public static VideoChatViewModel newInstance(String roomId, UserInfoModel userInfo,
      boolean fromRenreRel, boolean showTip, ChatSession chatRepository,
      ChatTokenProvider sendMessageUseCase, RoomStateRepository observeStateUseCase,
      ChatRoomCloser chatMapper, ChatCreator chatConfig,
      ChatMessageStore timer, ReadReceiptSender resources, UserBlockManager router,
      ChatMessageSender schedulers, ActivitiesRepository network,
      BlockRouter media, DefaultsHolder permissions, ProfilePreferences prefs,
      FeaturePreferences settings, RenreRelNavigator auth, UserRepository user,
      SenderIdResolver errorMapper, MediaCacheProvider navigator,
      DispatchersProvider recordMessage, ChatLocalCache interactor,
      Analytics analyticsTracker) {
    return new VideoChatViewModel(roomId, userInfo, fromRenreRel, showTip, chatRepository, sendMessageUseCase, observeStateUseCase, chatMapper, chatConfig, timer, resources, router, schedulers, network, media, permissions, prefs, settings, auth, user, errorMapper, navigator, recordMessage, interactor, analyticsTracker);
  }

  /**
   * Each call builds a new VideoChatViewModel; whether two calls share a dependency depends on how
   * the corresponding Provider is bound.
   */
  public VideoChatViewModel createViewModel(String roomId, UserInfoModel userInfo,
      boolean fromRenreRel, boolean showTip) {
    // For example, createViewModel(roomId, userInfo, false, true) passes fromRenreRel=false and
    // showTip=true as arguments three and four, then twenty-one get() results, twenty-five
    // arguments in all.
    return newInstance(roomId, userInfo, fromRenreRel, showTip, chatRepositoryProvider.get(), sendMessageUseCaseProvider.get(), observeStateUseCaseProvider.get(), chatMapperProvider.get(), chatConfigProvider.get(), timerProvider.get(), resourcesProvider.get(), routerProvider.get(), schedulersProvider.get(), networkProvider.get(), mediaProvider.get(), permissionsProvider.get(), prefsProvider.get(), settingsProvider.get(), authProvider.get(), userProvider.get(), errorMapperProvider.get(), navigatorProvider.get(), recordMessageProvider.get(), interactorProvider.get(), analyticsTrackerProvider.get());
  }
}

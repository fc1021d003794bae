/*
 * Gathers the fifteen dependencies of ChatListViewModel behind providers and builds one ViewModel
 * per get(). Data moves one way: the constructor or create() stores the providers, and get()
 * resolves every provider and passes the values to newInstance(), which calls the ViewModel
 * constructor in the same argument order. Two inputs tie this factory to the rest of the chat list
 * wiring: a BradaTroDelegate provider and a MutableSharedFlow of banner lists, the same flow type
 * BradaTroDelegateFactory takes. The field names do not match their declared types, so a
 * provider's parameter position, not its name, tells which ViewModel argument it fills.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel;

import app.banner.BannerItem;
import app.chat.ChatLocalCache;
import app.chat.ChatMessagesStore;
import app.chat.ChatRoomCloser;
import app.chat.ChatSession;
import app.chat.UserBlockManager;
import app.chatlist2.VideoChatItemMapper;
import app.resources16.ColorResolver;
import app.router.DefaultsHolder;
import app.userprofile.block.UserBlockNavigator;
import dispatchers.DispatchersProvider;
import messaging.format.SenderIdResolver;
import renrerel.RenreRelNavigator;
import ru.meltenex.analytic.Analytics;

import javax.inject.Provider;

import java.util.List;

public final class ChatListViewModelFactory implements dagger.internal.Factory<ChatListViewModel> {

  /**
   * First ViewModel argument; the object injected here is a DefaultsHolder.
   */
  private final Provider<DefaultsHolder> chatListInteractorProvider;

  private final Provider<VideoChatItemMapper> datingInteractorProvider;

  /**
   * Holds a DispatchersProvider, the same type LoadBradaTroInteractorFactory and
   * BradaTroDelegateFactory receive. Whether the instances are shared depends on the binding.
   */
  private final Provider<DispatchersProvider> bannerRepositoryProvider;

  private final Provider<UserBlockNavigator> routerProvider;

  /**
   * The delegate comes from its own provider, so BradaTroDelegate wiring sits outside this
   * factory.
   */
  private final Provider<BradaTroDelegate> bradaTroDelegateProvider;

  /**
   * This banners flow may also go to BradaTroDelegateFactory. Whether both get the same flow
   * depends on how the provider is bound.
   */
  private final Provider<kotlinx.coroutines.flow.MutableSharedFlow<List<BannerItem>>> bannersFlowProvider;

  private final Provider<ChatSession> navigatorProvider;

  private final Provider<UserBlockManager> messagesProvider;

  private final Provider<ChatLocalCache> eventsProvider;

  private final Provider<ChatRoomCloser> contextProvider;

  private final Provider<ColorResolver> resourcesProvider;

  /**
   * Analytics reaches the ViewModel as its twelfth constructor argument.
   */
  private final Provider<Analytics> analyticProvider;

  /**
   * RenreRelNavigator, SenderIdResolver and DispatchersProvider are also inputs of
   * MatchesListViewModelFactory, so both screens' ViewModels may receive the same objects when
   * those bindings are scoped.
   */
  private final Provider<RenreRelNavigator> featureTogglesProvider;

  private final Provider<SenderIdResolver> dispatcherProvider;

  private final Provider<ChatMessagesStore> stringsProvider;

  /**
   * Stores providers only. No provider is called and none is checked for null here, so a null
   * provider surfaces only when get() calls it.
   */
  public ChatListViewModelFactory(Provider<DefaultsHolder> chatListInteractorProvider,
      Provider<VideoChatItemMapper> datingInteractorProvider,
      Provider<DispatchersProvider> bannerRepositoryProvider,
      Provider<UserBlockNavigator> routerProvider,
      Provider<BradaTroDelegate> bradaTroDelegateProvider,
      Provider<kotlinx.coroutines.flow.MutableSharedFlow<List<BannerItem>>> bannersFlowProvider,
      Provider<ChatSession> navigatorProvider,
      Provider<UserBlockManager> messagesProvider,
      Provider<ChatLocalCache> eventsProvider,
      Provider<ChatRoomCloser> contextProvider,
      Provider<ColorResolver> resourcesProvider,
      Provider<Analytics> analyticProvider,
      Provider<RenreRelNavigator> featureTogglesProvider,
      Provider<SenderIdResolver> dispatcherProvider,
      Provider<ChatMessagesStore> stringsProvider) {
    this.chatListInteractorProvider = chatListInteractorProvider;
    this.datingInteractorProvider = datingInteractorProvider;
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.routerProvider = routerProvider;
    this.bradaTroDelegateProvider = bradaTroDelegateProvider;
    this.bannersFlowProvider = bannersFlowProvider;
    this.navigatorProvider = navigatorProvider;
    this.messagesProvider = messagesProvider;
    this.eventsProvider = eventsProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticProvider = analyticProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.stringsProvider = stringsProvider;
  }

  /**
   * Static entry point for wiring code that adds nothing beyond the constructor, so both take the
   * providers in the same order.
   */
  public static ChatListViewModelFactory create(
      Provider<DefaultsHolder> chatListInteractorProvider,
      Provider<VideoChatItemMapper> datingInteractorProvider,
      Provider<DispatchersProvider> bannerRepositoryProvider,
      Provider<UserBlockNavigator> routerProvider,
      Provider<BradaTroDelegate> bradaTroDelegateProvider,
      Provider<kotlinx.coroutines.flow.MutableSharedFlow<List<BannerItem>>> bannersFlowProvider,
      Provider<ChatSession> navigatorProvider,
      Provider<UserBlockManager> messagesProvider,
      Provider<ChatLocalCache> eventsProvider,
      Provider<ChatRoomCloser> contextProvider,
      Provider<ColorResolver> resourcesProvider,
      Provider<Analytics> analyticProvider,
      Provider<RenreRelNavigator> featureTogglesProvider,
      Provider<SenderIdResolver> dispatcherProvider,
      Provider<ChatMessagesStore> stringsProvider) {
    return new ChatListViewModelFactory(chatListInteractorProvider, datingInteractorProvider, bannerRepositoryProvider, routerProvider, bradaTroDelegateProvider, bannersFlowProvider, navigatorProvider, messagesProvider, eventsProvider, contextProvider, resourcesProvider, analyticProvider, featureTogglesProvider, dispatcherProvider, stringsProvider);
  }

  /**
   * Lets callers that already hold the fifteen values build a ViewModel without providers; every
   * call constructs a new ChatListViewModel.
   */
  public static ChatListViewModel newInstance(DefaultsHolder chatListInteractor,
      VideoChatItemMapper datingInteractor, DispatchersProvider bannerRepository,
      UserBlockNavigator router, BradaTroDelegate bradaTroDelegate,
      kotlinx.coroutines.flow.MutableSharedFlow<List<BannerItem>> bannersFlow, ChatSession navigator,
      UserBlockManager messages, ChatLocalCache events, ChatRoomCloser context, ColorResolver resources,
      Analytics analytic, RenreRelNavigator featureToggles, SenderIdResolver dispatcher,
      ChatMessagesStore strings) {
    return new ChatListViewModel(chatListInteractor, datingInteractor, bannerRepository, router, bradaTroDelegate, bannersFlow, navigator, messages, events, context, resources, analytic, featureToggles, dispatcher, strings);
  }

  @Override
  public ChatListViewModel get() {
    // Resolves each provider exactly once per ViewModel, in declaration order. A provider
    // returning fresh objects therefore gives each ViewModel its own instance, while a singleton
    // binding shares one. An exception from any provider stops the build before the constructor
    // runs.
    return newInstance(chatListInteractorProvider.get(), datingInteractorProvider.get(), bannerRepositoryProvider.get(), routerProvider.get(), bradaTroDelegateProvider.get(), bannersFlowProvider.get(), navigatorProvider.get(), messagesProvider.get(), eventsProvider.get(), contextProvider.get(), resourcesProvider.get(), analyticProvider.get(), featureTogglesProvider.get(), dispatcherProvider.get(), stringsProvider.get());
  }
}

/*
 * Turns its providers into BradaTroDelegate objects on request. It depends on the type
 * LoadBradaTroInteractor, not LoadBradaTroInteractorImpl, so the delegate gets whatever the
 * binding for that type supplies. create() is what wiring code calls. newInstance() skips the
 * providers for callers already holding the four values, and get() goes through it so both paths
 * construct the delegate alike.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel;

import app.banner.BannerItem;
import app.chatlist2.ChatListItemMapper;
import dispatchers.DispatchersProvider;
import ru.meltenex.sunlight.chat_list_impl.domain.LoadBradaTroInteractor;

import javax.inject.Provider;

import java.util.List;

/**
 * Builds a new BradaTroDelegate on every get() from the banners flow, the load interactor, an
 * item mapper and dispatchers.
 */
public final class BradaTroDelegateFactory implements dagger.internal.Factory<BradaTroDelegate> {

  /**
   * A MutableSharedFlow can be both emitted into and collected, so a delegate given the same flow
   * instance as another consumer shares its banner lists. Which instance arrives is decided by the
   * provider binding.
   */
  private final Provider<kotlinx.coroutines.flow.MutableSharedFlow<List<BannerItem>>> bannersFlowProvider;

  private final Provider<LoadBradaTroInteractor> interactorProvider;

  /**
   * Supplies the ChatListItemMapper passed as the delegate's third argument.
   */
  private final Provider<ChatListItemMapper> profileProvider;

  private final Provider<DispatchersProvider> utilsProvider;

  public BradaTroDelegateFactory(
      Provider<kotlinx.coroutines.flow.MutableSharedFlow<List<BannerItem>>> bannersFlowProvider,
      Provider<LoadBradaTroInteractor> interactorProvider,
      Provider<ChatListItemMapper> profileProvider,
      Provider<DispatchersProvider> utilsProvider) {
    this.bannersFlowProvider = bannersFlowProvider;
    this.interactorProvider = interactorProvider;
    this.profileProvider = profileProvider;
    this.utilsProvider = utilsProvider;
  }

  public static BradaTroDelegateFactory create(
      Provider<kotlinx.coroutines.flow.MutableSharedFlow<List<BannerItem>>> bannersFlowProvider,
      Provider<LoadBradaTroInteractor> interactorProvider,
      Provider<ChatListItemMapper> profileProvider,
      Provider<DispatchersProvider> utilsProvider) {
    return new BradaTroDelegateFactory(bannersFlowProvider, interactorProvider, profileProvider, utilsProvider);
  }

  /**
   * Argument order must match the BradaTroDelegate constructor; the four types differ, so a
   * swap would not compile.
   */
  public static BradaTroDelegate newInstance(
      kotlinx.coroutines.flow.MutableSharedFlow<List<BannerItem>> bannersFlow,
      LoadBradaTroInteractor interactor, ChatListItemMapper profile, DispatchersProvider utils) {
    return new BradaTroDelegate(bannersFlow, interactor, profile, utils);
  }

  @Override
  public BradaTroDelegate get() {
    // Reads each provider once per delegate, in field order; if one throws, no delegate is built.
    return newInstance(bannersFlowProvider.get(), interactorProvider.get(), profileProvider.get(), utilsProvider.get());
  }
}

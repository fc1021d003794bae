package ru.meltenex.sunlight.chat_list_impl.domain;

import Ne.a_2;

import dispatchers.DispatchersProvider;

import ne.d_2;

/**
 * Builds a new LoadBradaTroInteractorImpl on every get() from a repository provider and a
 * dispatchers provider.
 */
public final class LoadBradaTroInteractorFactory implements d_2<LoadBradaTroInteractorImpl> {

  private final a_2<ChatListRepository> repositoryProvider;
  private final a_2<DispatchersProvider> utilsProvider;

  public LoadBradaTroInteractorFactory(a_2<ChatListRepository> repositoryProvider, a_2<DispatchersProvider> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  public static LoadBradaTroInteractorFactory create(a_2<ChatListRepository> repositoryProvider, a_2<DispatchersProvider> utilsProvider) {
    return new LoadBradaTroInteractorFactory(repositoryProvider, utilsProvider);
  }

  /**
   * Takes ready dependencies and returns a new instance; nothing is cached here.
   */
  public static LoadBradaTroInteractorImpl newInstance(ChatListRepository repository, DispatchersProvider utils) {
    return new LoadBradaTroInteractorImpl(repository, utils);
  }

  @Override
  public LoadBradaTroInteractorImpl get() {
    // Each call asks both providers again, so repeated calls may or may not share a repository.
    return newInstance(repositoryProvider.get(), utilsProvider.get());
  }
}

/*
 * Feeds a ChatListRepository and a DispatchersProvider into LoadBradaTroInteractorImpl. The static
 * newInstance() mirrors the constructor for callers that already hold both values, and get()
 * routes through it so both paths build the interactor the same way.
 */
package ru.meltenex.sunlight.chat_list_impl.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import dispatchers.DispatchersProvider;

/**
 * Builds a new LoadBradaTroInteractorImpl on every get() from a repository provider and a
 * dispatchers provider.
 */
public final class LoadBradaTroInteractorFactory implements Factory<LoadBradaTroInteractorImpl> {

  private final Provider<ChatListRepository> repositoryProvider;
  /**
   * Supplies the DispatchersProvider passed as the interactor's second constructor argument.
   */
  private final Provider<DispatchersProvider> utilsProvider;

  public LoadBradaTroInteractorFactory(Provider<ChatListRepository> repositoryProvider, Provider<DispatchersProvider> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  public static LoadBradaTroInteractorFactory create(Provider<ChatListRepository> repositoryProvider, Provider<DispatchersProvider> utilsProvider) {
    return new LoadBradaTroInteractorFactory(repositoryProvider, utilsProvider);
  }

  public static LoadBradaTroInteractorImpl newInstance(ChatListRepository repository, DispatchersProvider utils) {
    return new LoadBradaTroInteractorImpl(repository, utils);
  }

  @Override
  public LoadBradaTroInteractorImpl get() {
    // Each call asks both providers again, repository first and then dispatchers.
    return newInstance(repositoryProvider.get(), utilsProvider.get());
  }
}

/*
 * Supplies LoadProfileStoriesInteractorImpl from a PrivoFenRepository and a DispatchersProvider.
 * Its shape matches the delete and pin factories. Providers are stored at construction or by
 * create(), resolved on get(), and passed through newInstance with the repository before the
 * helper.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;
import javax.inject.Provider;

import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.PrivoFenRepository;

public final class LoadProfileStoriesInteractorImplFactory implements Factory<LoadProfileStoriesInteractorImpl> {
  private final Provider<PrivoFenRepository> repositoryProvider;

  private final Provider<DispatchersProvider> helperProvider;

  public LoadProfileStoriesInteractorImplFactory(
      Provider<PrivoFenRepository> repositoryProvider,
      Provider<DispatchersProvider> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public LoadProfileStoriesInteractorImpl get() {
    // A null provider would throw a NullPointerException here, since nothing is checked when the
    // factory is built.
    return newInstance(repositoryProvider.get(), helperProvider.get());
  }

  public static LoadProfileStoriesInteractorImplFactory create(
      Provider<PrivoFenRepository> repositoryProvider,
      Provider<DispatchersProvider> helperProvider) {
    return new LoadProfileStoriesInteractorImplFactory(repositoryProvider, helperProvider);
  }

  public static LoadProfileStoriesInteractorImpl newInstance(PrivoFenRepository repository,
      DispatchersProvider helper) {
    return new LoadProfileStoriesInteractorImpl(repository, helper);
  }
}

/*
 * Supplies PinVideoReviewInteractorImpl from a PrivoFenRepository and a DispatchersProvider. get()
 * resolves the repository provider, then the helper provider, and newInstance calls the
 * constructor with them in that order. create() is an alternative to the public constructor and
 * does nothing more than call it.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;
import javax.inject.Provider;

import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.PrivoFenRepository;

public final class PinVideoReviewInteractorImplFactory implements Factory<PinVideoReviewInteractorImpl> {
  private final Provider<PrivoFenRepository> repositoryProvider;

  private final Provider<DispatchersProvider> helperProvider;

  public PinVideoReviewInteractorImplFactory(Provider<PrivoFenRepository> repositoryProvider,
      Provider<DispatchersProvider> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public PinVideoReviewInteractorImpl get() {
    // No instance is retained, so two calls give two distinct interactors.
    return newInstance(repositoryProvider.get(), helperProvider.get());
  }

  public static PinVideoReviewInteractorImplFactory create(
      Provider<PrivoFenRepository> repositoryProvider,
      Provider<DispatchersProvider> helperProvider) {
    return new PinVideoReviewInteractorImplFactory(repositoryProvider, helperProvider);
  }

  public static PinVideoReviewInteractorImpl newInstance(PrivoFenRepository repository,
      DispatchersProvider helper) {
    return new PinVideoReviewInteractorImpl(repository, helper);
  }
}

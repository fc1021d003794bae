/*
 * Supplies DeleteVideoReviewInteractorImpl from a PrivoFenRepository and a DispatchersProvider.
 * The constructor and create() store the two providers. get() resolves them, repository first, and
 * newInstance passes them to the constructor in the same order.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;
import javax.inject.Provider;

import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.PrivoFenRepository;

public final class DeleteVideoReviewInteractorImplFactory implements Factory<DeleteVideoReviewInteractorImpl> {
  private final Provider<PrivoFenRepository> repositoryProvider;

  private final Provider<DispatchersProvider> helperProvider;

  public DeleteVideoReviewInteractorImplFactory(
      Provider<PrivoFenRepository> repositoryProvider,
      Provider<DispatchersProvider> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public DeleteVideoReviewInteractorImpl get() {
    // Providers are resolved on each call, so every result is a new interactor instance.
    return newInstance(repositoryProvider.get(), helperProvider.get());
  }

  public static DeleteVideoReviewInteractorImplFactory create(
      Provider<PrivoFenRepository> repositoryProvider,
      Provider<DispatchersProvider> helperProvider) {
    return new DeleteVideoReviewInteractorImplFactory(repositoryProvider, helperProvider);
  }

  public static DeleteVideoReviewInteractorImpl newInstance(PrivoFenRepository repository,
      DispatchersProvider helper) {
    return new DeleteVideoReviewInteractorImpl(repository, helper);
  }
}

/*
 * Supplies ShareVideoInteractorImpl from a single PrivoFenRepository. Unlike the other card-stack
 * interactor factories, no DispatchersProvider is passed.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.PrivoFenRepository;

public final class ShareVideoInteractorImplFactory implements Factory<ShareVideoInteractorImpl> {
  private final Provider<PrivoFenRepository> repositoryProvider;

  public ShareVideoInteractorImplFactory(
      Provider<PrivoFenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShareVideoInteractorImpl get() {
    // The repository provider is resolved on every call and a new interactor is built each time.
    return newInstance(repositoryProvider.get());
  }

  public static ShareVideoInteractorImplFactory create(
      Provider<PrivoFenRepository> repositoryProvider) {
    return new ShareVideoInteractorImplFactory(repositoryProvider);
  }

  public static ShareVideoInteractorImpl newInstance(PrivoFenRepository repository) {
    return new ShareVideoInteractorImpl(repository);
  }
}

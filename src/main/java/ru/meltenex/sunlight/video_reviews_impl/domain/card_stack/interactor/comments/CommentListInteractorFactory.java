/*
 * Supplies LoadCommentsPageInteractor instances over a CommentRepository: get resolves the stored
 * provider and passes the repository to newInstance, which builds a new interactor each time.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments;

import repository.CommentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentListInteractorFactory implements Factory<LoadCommentsPageInteractor> {
  private final Provider<CommentRepository> repository;

  public CommentListInteractorFactory(Provider<CommentRepository> repository) {
    this.repository = repository;
  }

  @Override
  public LoadCommentsPageInteractor get() {
    return newInstance(repository.get());
  }

  /**
   * Wraps the provider without calling it, so no repository is requested until the first get.
   */
  public static CommentListInteractorFactory create(Provider<CommentRepository> repository) {
    return new CommentListInteractorFactory(repository);
  }

  public static LoadCommentsPageInteractor newInstance(CommentRepository repository) {
    return new LoadCommentsPageInteractor(repository);
  }
}

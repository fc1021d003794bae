/*
 * Supplies LoadCommentsInteractor instances over a CommentRepository: get asks the held provider
 * for a repository on each call and forwards it to newInstance, so each result is a new
 * interactor.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments;

import repository.CommentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentEditInteractorFactory implements Factory<LoadCommentsInteractor> {
  private final Provider<CommentRepository> repository;

  public CommentEditInteractorFactory(Provider<CommentRepository> repository) {
    this.repository = repository;
  }

  @Override
  public LoadCommentsInteractor get() {
    return newInstance(repository.get());
  }

  public static CommentEditInteractorFactory create(Provider<CommentRepository> repository) {
    return new CommentEditInteractorFactory(repository);
  }

  /**
   * Static, so a repository already in hand can be used without a provider.
   */
  public static LoadCommentsInteractor newInstance(CommentRepository repository) {
    return new LoadCommentsInteractor(repository);
  }
}

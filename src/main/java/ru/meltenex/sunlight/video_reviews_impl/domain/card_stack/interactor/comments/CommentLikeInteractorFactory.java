/*
 * Supplies LoadCommentStatsInteractor instances over a CommentRepository; create stores the
 * repository provider, and get resolves it on every call before newInstance constructs the
 * interactor, so nothing is cached here.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments;

import repository.CommentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentLikeInteractorFactory implements Factory<LoadCommentStatsInteractor> {
  /**
   * Held unresolved until get, so constructing the factory does not request a repository.
   */
  private final Provider<CommentRepository> repository;

  public CommentLikeInteractorFactory(Provider<CommentRepository> repository) {
    this.repository = repository;
  }

  @Override
  public LoadCommentStatsInteractor get() {
    return newInstance(repository.get());
  }

  public static CommentLikeInteractorFactory create(Provider<CommentRepository> repository) {
    return new CommentLikeInteractorFactory(repository);
  }

  public static LoadCommentStatsInteractor newInstance(CommentRepository repository) {
    return new LoadCommentStatsInteractor(repository);
  }
}

/*
 * Supplies LoadCommentRepliesInteractor instances over a CommentRepository; each get resolves the
 * repository provider once and hands the result to newInstance, and both paths construct a new
 * interactor rather than reusing one.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments;

import repository.CommentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentReportInteractorFactory implements Factory<LoadCommentRepliesInteractor> {
  private final Provider<CommentRepository> repository;

  public CommentReportInteractorFactory(Provider<CommentRepository> repository) {
    this.repository = repository;
  }

  @Override
  public LoadCommentRepliesInteractor get() {
    // Returns whatever newInstance builds, and the factory keeps no reference to it.
    return newInstance(repository.get());
  }

  public static CommentReportInteractorFactory create(Provider<CommentRepository> repository) {
    return new CommentReportInteractorFactory(repository);
  }

  public static LoadCommentRepliesInteractor newInstance(CommentRepository repository) {
    return new LoadCommentRepliesInteractor(repository);
  }
}

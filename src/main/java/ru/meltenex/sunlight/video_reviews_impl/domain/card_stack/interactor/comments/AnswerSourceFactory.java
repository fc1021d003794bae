/*
 * Supplies LoadReviewInteractor instances wired to a CommentRepository; get resolves the
 * repository provider and hands the result to newInstance, which callers can also use directly
 * with a repository they already hold.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments;

import repository.CommentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnswerSourceFactory implements Factory<LoadReviewInteractor> {
  private final Provider<CommentRepository> source;

  public AnswerSourceFactory(Provider<CommentRepository> source) {
    this.source = source;
  }

  @Override
  public LoadReviewInteractor get() {
    // Every call constructs a new interactor.
    return newInstance(source.get());
  }

  public static AnswerSourceFactory create(Provider<CommentRepository> source) {
    return new AnswerSourceFactory(source);
  }

  public static LoadReviewInteractor newInstance(CommentRepository source) {
    return new LoadReviewInteractor(source);
  }
}

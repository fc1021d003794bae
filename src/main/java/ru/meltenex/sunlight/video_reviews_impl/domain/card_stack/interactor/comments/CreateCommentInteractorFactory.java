/*
 * Supplies CreateCommentInteractor instances, each built from a CommentRepository and a
 * LoadCommentsInteractor; get resolves both providers, repository first, and passes them to
 * newInstance in the constructor's parameter order.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments;

import repository.CommentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateCommentInteractorFactory implements Factory<CreateCommentInteractor> {
  private final Provider<CommentRepository> repository;

  /**
   * Resolved on each get and passed as the second constructor argument.
   */
  private final Provider<LoadCommentsInteractor> validator;

  public CreateCommentInteractorFactory(Provider<CommentRepository> repository,
      Provider<LoadCommentsInteractor> validator) {
    this.repository = repository;
    this.validator = validator;
  }

  @Override
  public CreateCommentInteractor get() {
    return newInstance(repository.get(), validator.get());
  }

  public static CreateCommentInteractorFactory create(
      Provider<CommentRepository> repository, Provider<LoadCommentsInteractor> validator) {
    return new CreateCommentInteractorFactory(repository, validator);
  }

  /**
   * Static entry point for callers already holding both dependencies, bypassing the providers.
   */
  public static CreateCommentInteractor newInstance(CommentRepository repository,
      LoadCommentsInteractor validator) {
    return new CreateCommentInteractor(repository, validator);
  }
}

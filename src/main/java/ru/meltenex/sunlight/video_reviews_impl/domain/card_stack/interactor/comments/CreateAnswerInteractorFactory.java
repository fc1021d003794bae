/*
 * Supplies CreateAnswerInteractor instances, each built from a CommentRepository and a
 * LoadAnswersInteractor; get resolves both providers, repository first, and passes them to
 * newInstance in the constructor's parameter order.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments;

import repository.CommentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateAnswerInteractorFactory implements Factory<CreateAnswerInteractor> {
  private final Provider<CommentRepository> repository;

  /**
   * Resolved on each get and passed as the second constructor argument.
   */
  private final Provider<LoadAnswersInteractor> validator;

  public CreateAnswerInteractorFactory(Provider<CommentRepository> repository,
      Provider<LoadAnswersInteractor> validator) {
    this.repository = repository;
    this.validator = validator;
  }

  @Override
  public CreateAnswerInteractor get() {
    return newInstance(repository.get(), validator.get());
  }

  public static CreateAnswerInteractorFactory create(
      Provider<CommentRepository> repository, Provider<LoadAnswersInteractor> validator) {
    return new CreateAnswerInteractorFactory(repository, validator);
  }

  /**
   * Static entry point for callers already holding both dependencies, bypassing the providers.
   */
  public static CreateAnswerInteractor newInstance(CommentRepository repository,
      LoadAnswersInteractor validator) {
    return new CreateAnswerInteractor(repository, validator);
  }
}

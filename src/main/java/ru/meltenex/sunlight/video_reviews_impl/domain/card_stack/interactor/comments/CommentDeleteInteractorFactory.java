/*
 * Supplies LoadAnswersInteractor instances built around a CommentRepository; create wraps a
 * repository provider, and each get pulls one repository from it and passes it to newInstance, the
 * single place where the constructor is called.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments;

import repository.CommentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentDeleteInteractorFactory implements Factory<LoadAnswersInteractor> {
  private final Provider<CommentRepository> repository;

  public CommentDeleteInteractorFactory(Provider<CommentRepository> repository) {
    this.repository = repository;
  }

  @Override
  public LoadAnswersInteractor get() {
    // Nothing is cached, so two get calls yield two interactors.
    return newInstance(repository.get());
  }

  public static CommentDeleteInteractorFactory create(Provider<CommentRepository> repository) {
    return new CommentDeleteInteractorFactory(repository);
  }

  public static LoadAnswersInteractor newInstance(CommentRepository repository) {
    return new LoadAnswersInteractor(repository);
  }
}

/*
 * Supplies EditCommentInteractorImpl instances over a CommentRepository: create stores the
 * repository provider, get resolves it per call, and newInstance performs the construction, so
 * every call yields a new interactor.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments;

import repository.CommentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentVoteInteractorFactory implements Factory<EditCommentInteractorImpl> {
  private final Provider<CommentRepository> repository;

  public CommentVoteInteractorFactory(Provider<CommentRepository> repository) {
    this.repository = repository;
  }

  @Override
  public EditCommentInteractorImpl get() {
    return newInstance(repository.get());
  }

  public static CommentVoteInteractorFactory create(Provider<CommentRepository> repository) {
    return new CommentVoteInteractorFactory(repository);
  }

  /**
   * Usable directly when a repository is already resolved, skipping the provider.
   */
  public static EditCommentInteractorImpl newInstance(CommentRepository repository) {
    return new EditCommentInteractorImpl(repository);
  }
}

/*
 * Dagger factory for CreateVideoReviewInteractorImpl. It builds the interactor from a
 * DatingPublishVideoRepository and a DispatchersProvider. get resolves both providers each time
 * and passes the results to newInstance. So every call returns a new interactor over whatever
 * instances the providers give.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.domain.interactors;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;

import javax.inject.Provider;
import ru.meltenex.sunlight.dating_publish_video_impl.data.repository.DatingPublishVideoRepository;

public final class CreateVideoReviewInteractorFactory implements Factory<CreateVideoReviewInteractorImpl> {
  private final Provider<DatingPublishVideoRepository> repositoryProvider;

  /**
   * Despite the name reviewRepositoryProvider, this provider supplies the DispatchersProvider, not
   * a repository.
   */
  private final Provider<DispatchersProvider> reviewRepositoryProvider;

  public CreateVideoReviewInteractorFactory(Provider<DatingPublishVideoRepository> repositoryProvider,
      Provider<DispatchersProvider> reviewRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  public static CreateVideoReviewInteractorFactory create(
      Provider<DatingPublishVideoRepository> repositoryProvider,
      Provider<DispatchersProvider> reviewRepositoryProvider) {
    return new CreateVideoReviewInteractorFactory(repositoryProvider, reviewRepositoryProvider);
  }

  /**
   * The parameter named reviewRepository is the DispatchersProvider and goes in as the
   * interactor's second constructor argument.
   */
  public static CreateVideoReviewInteractorImpl newInstance(DatingPublishVideoRepository repository,
      DispatchersProvider reviewRepository) {
    return new CreateVideoReviewInteractorImpl(repository, reviewRepository);
  }

  @Override
  public CreateVideoReviewInteractorImpl get() {
    return newInstance(repositoryProvider.get(), reviewRepositoryProvider.get());
  }
}

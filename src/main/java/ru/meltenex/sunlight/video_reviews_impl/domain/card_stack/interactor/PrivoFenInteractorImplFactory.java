package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor;

import app.comments.LikeState;
import dagger.internal.Factory;
import dispatchers.DispatchersProvider;
import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.VideoCacheHolder;
import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.PrivoFenRepository;

/**
 * Combines the remote repository, the video cache holder, dispatchers and an MutableSharedFlow of LikeState into
 * one interactor.
 */
public final class PrivoFenInteractorImplFactory implements Factory<PrivoFenInteractorImpl> {
  private final Provider<PrivoFenRepository> repositoryProvider;

  private final Provider<VideoCacheHolder> cacheRepositoryProvider;

  private final Provider<DispatchersProvider> helperProvider;

  /**
   * The MutableSharedFlow value is passed through unchanged, so every interactor from one get() sees whatever
   * instance this provider returns.
   */
  private final Provider<MutableSharedFlow<LikeState>> flowProvider;

  public PrivoFenInteractorImplFactory(Provider<PrivoFenRepository> repositoryProvider,
      Provider<VideoCacheHolder> cacheRepositoryProvider,
      Provider<DispatchersProvider> helperProvider,
      Provider<MutableSharedFlow<LikeState>> flowProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.helperProvider = helperProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public PrivoFenInteractorImpl get() {
    // Resolves four providers per call, in constructor order; if flowProvider is unscoped, each
    // interactor gets its own MutableSharedFlow.
    return newInstance(repositoryProvider.get(), cacheRepositoryProvider.get(), helperProvider.get(), flowProvider.get());
  }

  public static PrivoFenInteractorImplFactory create(
      Provider<PrivoFenRepository> repositoryProvider,
      Provider<VideoCacheHolder> cacheRepositoryProvider,
      Provider<DispatchersProvider> helperProvider,
      Provider<MutableSharedFlow<LikeState>> flowProvider) {
    return new PrivoFenInteractorImplFactory(repositoryProvider, cacheRepositoryProvider, helperProvider, flowProvider);
  }

  public static PrivoFenInteractorImpl newInstance(PrivoFenRepository repository,
      VideoCacheHolder cacheRepository, DispatchersProvider helper, MutableSharedFlow<LikeState> flow) {
    return new PrivoFenInteractorImpl(repository, cacheRepository, helper, flow);
  }
}

/*
 * Dagger factory for UploadCyraNexInteractorImpl with three inputs: a UserAvatarApi, a
 * DispatchersProvider and an UploadStatusParser. get() pulls one value from each provider and
 * forwards them to newInstance in constructor order. create wraps the providers, and newInstance
 * can also be called directly with ready values.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.domain;

import avatarupload.UploadStatusParser;
import dagger.internal.Factory;
import dispatchers.DispatchersProvider;
import javax.inject.Provider;

public final class UploadCyraNexInteractorImplFactory implements Factory<UploadCyraNexInteractorImpl> {
  private final Provider<UserAvatarApi> repositoryProvider;

  /**
   * fileDependencyProvider supplies the DispatchersProvider and videoDependencyProvider the
   * UploadStatusParser; newInstance needs them in that order after the repository.
   */
  private final Provider<DispatchersProvider> fileDependencyProvider;

  private final Provider<UploadStatusParser> videoDependencyProvider;

  public UploadCyraNexInteractorImplFactory(Provider<UserAvatarApi> repositoryProvider,
      Provider<DispatchersProvider> fileDependencyProvider,
      Provider<UploadStatusParser> videoDependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fileDependencyProvider = fileDependencyProvider;
    this.videoDependencyProvider = videoDependencyProvider;
  }

  /**
   * The providers are asked in argument order on every call, so each call gives a new interactor.
   */
  @Override
  public UploadCyraNexInteractorImpl get() {
    return newInstance(repositoryProvider.get(), fileDependencyProvider.get(), videoDependencyProvider.get());
  }

  public static UploadCyraNexInteractorImplFactory create(
      Provider<UserAvatarApi> repositoryProvider,
      Provider<DispatchersProvider> fileDependencyProvider,
      Provider<UploadStatusParser> videoDependencyProvider) {
    return new UploadCyraNexInteractorImplFactory(repositoryProvider, fileDependencyProvider, videoDependencyProvider);
  }

  public static UploadCyraNexInteractorImpl newInstance(UserAvatarApi repository,
      DispatchersProvider fileDependency, UploadStatusParser videoDependency) {
    return new UploadCyraNexInteractorImpl(repository, fileDependency, videoDependency);
  }
}

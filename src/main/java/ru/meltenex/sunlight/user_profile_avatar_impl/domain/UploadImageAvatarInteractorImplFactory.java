/*
 * Dagger factory for UploadImageAvatarInteractorImpl, built from a UserAvatarApi and a
 * DispatchersProvider. get() draws both from their providers on each call and passes them to
 * newInstance, which calls the constructor; create wraps the providers without asking them for
 * values.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.domain;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;
import javax.inject.Provider;

public final class UploadImageAvatarInteractorImplFactory implements Factory<UploadImageAvatarInteractorImpl> {
  private final Provider<UserAvatarApi> repositoryProvider;

  private final Provider<DispatchersProvider> fileDependencyProvider;

  public UploadImageAvatarInteractorImplFactory(Provider<UserAvatarApi> repositoryProvider,
      Provider<DispatchersProvider> fileDependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fileDependencyProvider = fileDependencyProvider;
  }

  /**
   * The repository comes first and the dispatchers second, which matches the order of the
   * constructor's parameters.
   */
  @Override
  public UploadImageAvatarInteractorImpl get() {
    return newInstance(repositoryProvider.get(), fileDependencyProvider.get());
  }

  public static UploadImageAvatarInteractorImplFactory create(
      Provider<UserAvatarApi> repositoryProvider,
      Provider<DispatchersProvider> fileDependencyProvider) {
    return new UploadImageAvatarInteractorImplFactory(repositoryProvider, fileDependencyProvider);
  }

  public static UploadImageAvatarInteractorImpl newInstance(UserAvatarApi repository,
      DispatchersProvider fileDependency) {
    return new UploadImageAvatarInteractorImpl(repository, fileDependency);
  }
}

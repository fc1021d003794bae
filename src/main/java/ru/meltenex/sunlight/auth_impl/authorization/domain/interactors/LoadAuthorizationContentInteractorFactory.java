/*
 * Dagger factory for LoadAuthorizationContentInteractor, assembled from an AuthRemoteSource, a
 * UserProfileStorage, a DispatchersProvider and an ImageSource. The constructor and create store
 * the four providers. get resolves them in that order and passes them to newInstance, which calls
 * the interactor constructor. Every get returns a new interactor.
 */
package ru.meltenex.sunlight.auth_impl.authorization.domain.interactors;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.state.ImageSource;
import app.state.UserProfileStorage;

import dispatchers.DispatchersProvider;

import ru.meltenex.sunlight.auth_impl.onboarding.data.repository.AuthRemoteSource;

public final class LoadAuthorizationContentInteractorFactory implements Factory<LoadAuthorizationContentInteractor> {
  /**
   * Supplies the AuthRemoteSource, which is the interactor's first constructor argument.
   */
  private final Provider<AuthRemoteSource> repositoryProvider;

  private final Provider<UserProfileStorage> sessionProvider;

  /**
   * Supplies the DispatchersProvider, passed third.
   */
  private final Provider<DispatchersProvider> proxyProvider;

  /**
   * Supplies the ImageSource, passed last.
   */
  private final Provider<ImageSource> configProvider;

  public LoadAuthorizationContentInteractorFactory(
      Provider<AuthRemoteSource> repositoryProvider,
      Provider<UserProfileStorage> sessionProvider, Provider<DispatchersProvider> proxyProvider,
      Provider<ImageSource> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.proxyProvider = proxyProvider;
    this.configProvider = configProvider;
  }

  public static LoadAuthorizationContentInteractorFactory create(
      Provider<AuthRemoteSource> repositoryProvider,
      Provider<UserProfileStorage> sessionProvider, Provider<DispatchersProvider> proxyProvider,
      Provider<ImageSource> configProvider) {
    return new LoadAuthorizationContentInteractorFactory(repositoryProvider, sessionProvider, proxyProvider, configProvider);
  }

  public static LoadAuthorizationContentInteractor newInstance(AuthRemoteSource repository,
      UserProfileStorage session, DispatchersProvider proxy, ImageSource config) {
    return new LoadAuthorizationContentInteractor(repository, session, proxy, config);
  }

  @Override
  public LoadAuthorizationContentInteractor get() {
    // The argument order here must match the interactor's constructor, and each of the four
    // providers is read once per call.
    return newInstance(repositoryProvider.get(), sessionProvider.get(), proxyProvider.get(), configProvider.get());
  }
}

/*
 * Dagger factory for AuthViewModel, which depends on a LoadAuthorizationContentInteractor and a
 * UserProfileStorage. The constructor and create keep the two providers. get reads each provider
 * once and hands the values to newInstance, which invokes the view-model constructor.
 */
package ru.meltenex.sunlight.auth_impl.authorization.presentation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.state.UserProfileStorage;

import ru.meltenex.sunlight.auth_impl.authorization.domain.interactors.LoadAuthorizationContentInteractor;

public final class AuthViewModelFactory implements Factory<AuthViewModel> {
  private final Provider<LoadAuthorizationContentInteractor> interactorProvider;

  private final Provider<UserProfileStorage> dataProvider;

  public AuthViewModelFactory(Provider<LoadAuthorizationContentInteractor> interactorProvider,
      Provider<UserProfileStorage> dataProvider) {
    this.interactorProvider = interactorProvider;
    this.dataProvider = dataProvider;
  }

  public static AuthViewModelFactory create(
      Provider<LoadAuthorizationContentInteractor> interactorProvider,
      Provider<UserProfileStorage> dataProvider) {
    return new AuthViewModelFactory(interactorProvider, dataProvider);
  }

  public static AuthViewModel newInstance(LoadAuthorizationContentInteractor interactor,
      UserProfileStorage dataManager) {
    return new AuthViewModel(interactor, dataManager);
  }

  @Override
  public AuthViewModel get() {
    // Each call builds a new AuthViewModel. The interactor provider is queried before the storage
    // provider.
    return newInstance(interactorProvider.get(), dataProvider.get());
  }
}

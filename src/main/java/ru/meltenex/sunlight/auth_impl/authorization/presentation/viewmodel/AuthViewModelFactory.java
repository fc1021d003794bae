package ru.meltenex.sunlight.auth_impl.authorization.presentation.viewmodel;

import Ne.a_2;

import app.state.UserProfileStorage;

import ne.d_2;

import ru.meltenex.sunlight.auth_impl.authorization.domain.interactors.LoadAuthorizationContentInteractor;

/**
 * Supplies auth view models from the content interactor and profile storage.
 */
public final class AuthViewModelFactory implements d_2<AuthViewModel> {
  private final a_2<LoadAuthorizationContentInteractor> interactorProvider;

  private final a_2<UserProfileStorage> dataProvider;

  public AuthViewModelFactory(a_2<LoadAuthorizationContentInteractor> interactorProvider,
      a_2<UserProfileStorage> dataProvider) {
    this.interactorProvider = interactorProvider;
    this.dataProvider = dataProvider;
  }

  public static AuthViewModelFactory create(
      a_2<LoadAuthorizationContentInteractor> interactorProvider,
      a_2<UserProfileStorage> dataProvider) {
    return new AuthViewModelFactory(interactorProvider, dataProvider);
  }

  public static AuthViewModel newInstance(LoadAuthorizationContentInteractor interactor,
      UserProfileStorage dataManager) {
    return new AuthViewModel(interactor, dataManager);
  }

  /**
   * Each call reads both providers again, so every get() yields a new view model.
   */
  @Override
  public AuthViewModel get() {
    return newInstance(interactorProvider.get(), dataProvider.get());
  }
}

/*
 * Stores the given Provider of AuthViewModel in an AuthFragment's viewModelProvider field by
 * direct assignment.
 */
package ru.meltenex.sunlight.auth_impl.authorization.presentation.view;

import javax.inject.Provider;

import ru.meltenex.sunlight.auth_impl.authorization.presentation.viewmodel.AuthViewModel;

public final class AuthFragmentInjector {
  public static void setViewModelFactory(AuthFragment instance,
      Provider<AuthViewModel> viewModelFactory) {
    instance.viewModelProvider = viewModelFactory;
  }
}

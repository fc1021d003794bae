/*
 * Adapts UserVideosViewModelProvider to the UserVideosViewModel.Factory interface, so callers
 * supply only a userId and the provider fills in every other dependency.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.videos;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class UserVideosViewModelFactoryImpl implements UserVideosViewModel.Factory {
  private final UserVideosViewModelProvider viewModelProvider;

  UserVideosViewModelFactoryImpl(UserVideosViewModelProvider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Wraps a single factory in Dagger's InstanceFactory, which returns that same object on every
   * get().
   */
  public static Provider<UserVideosViewModel.Factory> createProvider(UserVideosViewModelProvider viewModelProvider) {
    return InstanceFactory.create(new UserVideosViewModelFactoryImpl(viewModelProvider));
  }

  @Override
  public UserVideosViewModel create(String userId) {
    return viewModelProvider.createViewModel(userId);
  }
}

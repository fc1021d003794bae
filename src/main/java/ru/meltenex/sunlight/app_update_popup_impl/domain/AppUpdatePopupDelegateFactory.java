/*
 * Dagger factory that produces AppUpdatePopupDelegateImpl from an AppUpdatePopupInteractor and a
 * DispatchersProvider. get resolves both providers and hands them to newInstance, which invokes
 * the delegate constructor. create is a static alias for the constructor.
 */
package ru.meltenex.sunlight.app_update_popup_impl.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import dispatchers.DispatchersProvider;

public final class AppUpdatePopupDelegateFactory implements Factory<AppUpdatePopupDelegateImpl> {
  /**
   * Provides the AppUpdatePopupInteractor that becomes the delegate's first constructor argument.
   */
  private final Provider<AppUpdatePopupInteractor> repositoryProvider;

  private final Provider<DispatchersProvider> helperProvider;

  public AppUpdatePopupDelegateFactory(Provider<AppUpdatePopupInteractor> repositoryProvider,
      Provider<DispatchersProvider> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  public static AppUpdatePopupDelegateFactory create(
      Provider<AppUpdatePopupInteractor> repositoryProvider,
      Provider<DispatchersProvider> helperProvider) {
    return new AppUpdatePopupDelegateFactory(repositoryProvider, helperProvider);
  }

  public static AppUpdatePopupDelegateImpl newInstance(AppUpdatePopupInteractor repository,
      DispatchersProvider helper) {
    return new AppUpdatePopupDelegateImpl(repository, helper);
  }

  @Override
  public AppUpdatePopupDelegateImpl get() {
    // Returns a newly constructed delegate on each call, reading each provider once.
    return newInstance(repositoryProvider.get(), helperProvider.get());
  }
}

/*
 * Dagger factory for AppUpdatePopupMapper, whose only dependency is a DispatchersProvider. get
 * reads the provider once per call and passes the value to newInstance, so each call returns a new
 * mapper. create just wraps the constructor.
 */
package ru.meltenex.sunlight.app_update_popup_impl.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import dispatchers.DispatchersProvider;

public final class AppUpdatePopupHelperFactory implements Factory<AppUpdatePopupMapper> {
  private final Provider<DispatchersProvider> dependencyProvider;

  public AppUpdatePopupHelperFactory(Provider<DispatchersProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static AppUpdatePopupHelperFactory create(
      Provider<DispatchersProvider> dependencyProvider) {
    return new AppUpdatePopupHelperFactory(dependencyProvider);
  }

  public static AppUpdatePopupMapper newInstance(DispatchersProvider dependency) {
    return new AppUpdatePopupMapper(dependency);
  }

  @Override
  public AppUpdatePopupMapper get() {
    return newInstance(dependencyProvider.get());
  }
}

package ru.meltenex.sunlight.app_update_popup_impl.domain;

import Ne.a_2;

import dispatchers.DispatchersProvider;

import ne.d_2;

/**
 * Supplies mapper instances that depend only on the dispatchers provider.
 */
public final class AppUpdatePopupHelperFactory implements d_2<AppUpdatePopupMapper> {
  private final a_2<DispatchersProvider> dependencyProvider;

  public AppUpdatePopupHelperFactory(a_2<DispatchersProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static AppUpdatePopupHelperFactory create(
      a_2<DispatchersProvider> dependencyProvider) {
    return new AppUpdatePopupHelperFactory(dependencyProvider);
  }

  public static AppUpdatePopupMapper newInstance(DispatchersProvider dependency) {
    return new AppUpdatePopupMapper(dependency);
  }

  /**
   * Each call returns a new mapper from the current dispatchers value.
   */
  @Override
  public AppUpdatePopupMapper get() {
    return newInstance(dependencyProvider.get());
  }
}

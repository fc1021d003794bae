/*
 * Implements AppUpdateViewModel.Factory by forwarding create(popupUi) to
 * AppUpdateViewModelCreator.createViewModel. The static create builds one instance, so the
 * Provider hands out that same factory on every get, while each create call still produces a new
 * view model.
 */
package ru.meltenex.sunlight.app_update_popup_impl.presentation.viewmodel;

import appupdate.AppUpdatePopupUi;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class AppUpdateViewModelFactoryImpl implements AppUpdateViewModel.Factory {
  private final AppUpdateViewModelCreator factory;

  AppUpdateViewModelFactoryImpl(AppUpdateViewModelCreator factory) {
    this.factory = factory;
  }

  /**
   * The implementation is wrapped by InstanceFactory.create and returned as Provider.
   */
  public static Provider<AppUpdateViewModel.Factory> create(AppUpdateViewModelCreator factory) {
    return InstanceFactory.create(new AppUpdateViewModelFactoryImpl(factory));
  }

  @Override
  public AppUpdateViewModel create(AppUpdatePopupUi popupUi) {
    return factory.createViewModel(popupUi);
  }
}

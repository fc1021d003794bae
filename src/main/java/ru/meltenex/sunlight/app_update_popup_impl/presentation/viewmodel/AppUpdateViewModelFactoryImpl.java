package ru.meltenex.sunlight.app_update_popup_impl.presentation.viewmodel;

import appupdate.AppUpdatePopupUi;

import ne.e_2;
import ne.g_2;

/**
 * Adapts the creator to the Factory interface used by the sheet and container.
 */
public final class AppUpdateViewModelFactoryImpl implements AppUpdateViewModel.Factory {
  private final AppUpdateViewModelCreator factory;

  AppUpdateViewModelFactoryImpl(AppUpdateViewModelCreator factory) {
    this.factory = factory;
  }

  /**
   * The implementation is wrapped by e_2.a and returned as g_2.
   */
  public static g_2<AppUpdateViewModel.Factory> create(AppUpdateViewModelCreator factory) {
    return e_2.a(new AppUpdateViewModelFactoryImpl(factory));
  }

  @Override
  public AppUpdateViewModel create(AppUpdatePopupUi popupUi) {
    return factory.createViewModel(popupUi);
  }
}

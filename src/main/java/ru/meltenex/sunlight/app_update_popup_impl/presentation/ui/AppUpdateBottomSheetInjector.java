/*
 * Fills two fields of an AppUpdateBottomSheetFragment directly. setPresenter stores the
 * DataHandler in navigationHandler, and setViewModelFactory stores the factory, so both fields
 * must be visible to this package.
 */
package ru.meltenex.sunlight.app_update_popup_impl.presentation.ui;

import app.datahandling.DataHandler;

import ru.meltenex.sunlight.app_update_popup_impl.presentation.viewmodel.AppUpdateViewModel;

public final class AppUpdateBottomSheetInjector {
  public static void setPresenter(AppUpdateBottomSheetFragment instance, DataHandler presenter) {
    instance.navigationHandler = presenter;
  }

  public static void setViewModelFactory(AppUpdateBottomSheetFragment instance,
      AppUpdateViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

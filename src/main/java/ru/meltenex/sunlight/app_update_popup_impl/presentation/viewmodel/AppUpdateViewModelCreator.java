/*
 * Creates AppUpdateViewModel objects from a caller-given AppUpdatePopupUi and an
 * AppUpdatePopupInteractor taken from a stored provider. createViewModel is the runtime entry
 * point, and newInstance is the static constructor call it delegates to.
 */
package ru.meltenex.sunlight.app_update_popup_impl.presentation.viewmodel;

import javax.inject.Provider;

import appupdate.AppUpdatePopupUi;

import ru.meltenex.sunlight.app_update_popup_impl.domain.AppUpdatePopupInteractor;

public final class AppUpdateViewModelCreator {
  private final Provider<AppUpdatePopupInteractor> interactorProvider;

  public AppUpdateViewModelCreator(Provider<AppUpdatePopupInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static AppUpdateViewModelCreator create(Provider<AppUpdatePopupInteractor> interactorProvider) {
    return new AppUpdateViewModelCreator(interactorProvider);
  }

  public static AppUpdateViewModel newInstance(AppUpdatePopupUi popupUi,
      AppUpdatePopupInteractor interactor) {
    return new AppUpdateViewModel(popupUi, interactor);
  }

  /**
   * Fetches the interactor from its provider on every call, not once at construction.
   */
  public AppUpdateViewModel createViewModel(AppUpdatePopupUi popupUi) {
    return newInstance(popupUi, interactorProvider.get());
  }
}

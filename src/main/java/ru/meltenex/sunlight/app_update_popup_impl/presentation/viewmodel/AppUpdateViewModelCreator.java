package ru.meltenex.sunlight.app_update_popup_impl.presentation.viewmodel;

import Ne.a_2;

import appupdate.AppUpdatePopupUi;

import ru.meltenex.sunlight.app_update_popup_impl.domain.AppUpdatePopupInteractor;

/**
 * Builds update view models for a runtime popup UI value plus an interactor from its provider.
 */
public final class AppUpdateViewModelCreator {
  private final a_2<AppUpdatePopupInteractor> interactorProvider;

  public AppUpdateViewModelCreator(a_2<AppUpdatePopupInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static AppUpdateViewModelCreator create(a_2<AppUpdatePopupInteractor> interactorProvider) {
    return new AppUpdateViewModelCreator(interactorProvider);
  }

  public static AppUpdateViewModel newInstance(AppUpdatePopupUi popupUi,
      AppUpdatePopupInteractor interactor) {
    return new AppUpdateViewModel(popupUi, interactor);
  }

  /**
   * Reads the interactor provider on each call.
   */
  public AppUpdateViewModel createViewModel(AppUpdatePopupUi popupUi) {
    return newInstance(popupUi, interactorProvider.get());
  }
}

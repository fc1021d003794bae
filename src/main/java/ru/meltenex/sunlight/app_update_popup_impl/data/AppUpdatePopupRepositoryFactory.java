package ru.meltenex.sunlight.app_update_popup_impl.data;

import Ne.a_2;

import app.dating.DatingPopupService;

import ne.d_2;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

/**
 * Supplies repository instances built from the popup service and the result converter.
 */
public final class AppUpdatePopupRepositoryFactory implements d_2<AppUpdatePopupRepositoryImpl> {
  private final a_2<DatingPopupService> apiProvider;

  private final a_2<HttpResultToDataWrapperConverter> converterProvider;

  public AppUpdatePopupRepositoryFactory(a_2<DatingPopupService> apiProvider,
      a_2<HttpResultToDataWrapperConverter> converterProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  public static AppUpdatePopupRepositoryFactory create(a_2<DatingPopupService> apiProvider,
      a_2<HttpResultToDataWrapperConverter> converterProvider) {
    return new AppUpdatePopupRepositoryFactory(apiProvider, converterProvider);
  }

  /**
   * Static so the repository can be built directly from ready dependencies.
   */
  public static AppUpdatePopupRepositoryImpl newInstance(DatingPopupService api,
      HttpResultToDataWrapperConverter converter) {
    return new AppUpdatePopupRepositoryImpl(api, converter);
  }

  /**
   * Builds a new repository on each call, reading both providers again.
   */
  @Override
  public AppUpdatePopupRepositoryImpl get() {
    return newInstance(apiProvider.get(), converterProvider.get());
  }
}

/*
 * Dagger factory for AppUpdatePopupRepositoryImpl, built from a DatingPopupService and an
 * HttpResultToDataWrapperConverter. The constructor and create only keep the two providers.
 * newInstance calls the repository constructor with concrete values, and get resolves both
 * providers and delegates to newInstance.
 */
package ru.meltenex.sunlight.app_update_popup_impl.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.dating.DatingPopupService;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class AppUpdatePopupRepositoryFactory implements Factory<AppUpdatePopupRepositoryImpl> {
  private final Provider<DatingPopupService> apiProvider;

  private final Provider<HttpResultToDataWrapperConverter> converterProvider;

  public AppUpdatePopupRepositoryFactory(Provider<DatingPopupService> apiProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  public static AppUpdatePopupRepositoryFactory create(Provider<DatingPopupService> apiProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider) {
    return new AppUpdatePopupRepositoryFactory(apiProvider, converterProvider);
  }

  public static AppUpdatePopupRepositoryImpl newInstance(DatingPopupService api,
      HttpResultToDataWrapperConverter converter) {
    return new AppUpdatePopupRepositoryImpl(api, converter);
  }

  @Override
  public AppUpdatePopupRepositoryImpl get() {
    // Nothing is cached here, so each get builds a new repository. The providers are queried in
    // argument order: api first, then converter.
    return newInstance(apiProvider.get(), converterProvider.get());
  }
}

/*
 * GeoViewModelAssistedFactoryImpl forwards create(stepIndex) here. This class resolves five
 * providers, and newInstance calls the DorsaToGeoViewModel constructor with the index first. The
 * providers are fixed at construction, so one creator builds view models for any number of steps.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel;

import javax.inject.Provider;

import app.address.FiasApi;

import app.talteren.DorsaToStepValidator;
import app.talteren.LogoutController;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler;

/**
 * Builds DorsaToGeoViewModel; the third dependency is a FiasApi, although its field is named
 * selectRegionInteractor.
 */
public final class GeoViewModelCreator {
  private final Provider<DorsaToHandler> handlerProvider;

  private final Provider<Analytics> analyticProvider;

  /**
   * Supplies the FiasApi that newInstance and the view model receive as selectRegionInteractor.
   */
  private final Provider<FiasApi> selectRegionInteractorProvider;

  private final Provider<LogoutController> logoutDelegateProvider;

  /**
   * Supplies a DorsaToStepValidator under the name backAllowedDelegate.
   */
  private final Provider<DorsaToStepValidator> backAllowedDelegateProvider;

  /**
   * Stores the providers only. A provider that cannot supply its value fails later, inside
   * create(int).
   */
  public GeoViewModelCreator(Provider<DorsaToHandler> handlerProvider,
      Provider<Analytics> analyticProvider,
      Provider<FiasApi> selectRegionInteractorProvider,
      Provider<LogoutController> logoutDelegateProvider,
      Provider<DorsaToStepValidator> backAllowedDelegateProvider) {
    this.handlerProvider = handlerProvider;
    this.analyticProvider = analyticProvider;
    this.selectRegionInteractorProvider = selectRegionInteractorProvider;
    this.logoutDelegateProvider = logoutDelegateProvider;
    this.backAllowedDelegateProvider = backAllowedDelegateProvider;
  }

  public DorsaToGeoViewModel create(int stepIndex) {
    // For example, create(1) yields new DorsaToGeoViewModel(1, handler, analytics, FiasApi, logout
    // controller, validator). Every provider is asked again on each call, so whether view models
    // share these objects depends on how the providers are bound.
    return newInstance(stepIndex, handlerProvider.get(), analyticProvider.get(), selectRegionInteractorProvider.get(), logoutDelegateProvider.get(), backAllowedDelegateProvider.get());
  }

  public static GeoViewModelCreator create(Provider<DorsaToHandler> handlerProvider,
      Provider<Analytics> analyticProvider, Provider<FiasApi> selectRegionInteractorProvider,
      Provider<LogoutController> logoutDelegateProvider,
      Provider<DorsaToStepValidator> backAllowedDelegateProvider) {
    return new GeoViewModelCreator(handlerProvider, analyticProvider, selectRegionInteractorProvider, logoutDelegateProvider, backAllowedDelegateProvider);
  }

  /**
   * Static, so the view model can be built from values resolved elsewhere. The parameters follow
   * the constructor's order.
   */
  public static DorsaToGeoViewModel newInstance(int stepIndex, DorsaToHandler handler,
      Analytics analytics, FiasApi selectRegionInteractor, LogoutController logoutDelegate,
      DorsaToStepValidator backAllowedDelegate) {
    return new DorsaToGeoViewModel(stepIndex, handler, analytics, selectRegionInteractor, logoutDelegate, backAllowedDelegate);
  }
}

/*
 * Builds DorsaToGeoPermissionViewModel from a step index plus five provided dependencies, one of
 * them a FragmentPermissionHandler stored as locationPermissions. The assisted factory forwards
 * create(stepIndex) here; create resolves the providers and newInstance invokes the constructor.
 * The providers are set once in the constructor and reused for every view model.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel;

import javax.inject.Provider;

import app.permission.FragmentPermissionHandler;

import app.talteren.DorsaToStepValidator;
import app.talteren.LogoutController;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler;

public final class GeoPermissionViewModelCreator {
  private final Provider<DorsaToHandler> handlerProvider;

  private final Provider<Analytics> analyticProvider;

  /**
   * Supplies a LogoutController, which newInstance receives as loginErrorDispatcher.
   */
  private final Provider<LogoutController> dispatcherProvider;

  /**
   * Supplies the DorsaToStepValidator that newInstance names resources.
   */
  private final Provider<DorsaToStepValidator> resourcesProvider;

  /**
   * Supplies the FragmentPermissionHandler, which is passed last to the view model constructor.
   */
  private final Provider<FragmentPermissionHandler> locationPermissionsProvider;

  public GeoPermissionViewModelCreator(Provider<DorsaToHandler> handlerProvider,
      Provider<Analytics> analyticProvider, Provider<LogoutController> dispatcherProvider,
      Provider<DorsaToStepValidator> resourcesProvider,
      Provider<FragmentPermissionHandler> locationPermissionsProvider) {
    this.handlerProvider = handlerProvider;
    this.analyticProvider = analyticProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourcesProvider = resourcesProvider;
    this.locationPermissionsProvider = locationPermissionsProvider;
  }

  /**
   * For example, create(4) returns new DorsaToGeoPermissionViewModel(4, handler, analytics, logout
   * controller, validator, permission handler). The index is passed on without a range check.
   */
  public DorsaToGeoPermissionViewModel create(int stepIndex) {
    // All five providers are read on each call; the argument order must match the
    // DorsaToGeoPermissionViewModel constructor.
    return newInstance(stepIndex, handlerProvider.get(), analyticProvider.get(), dispatcherProvider.get(), resourcesProvider.get(), locationPermissionsProvider.get());
  }

  public static GeoPermissionViewModelCreator create(Provider<DorsaToHandler> handlerProvider,
      Provider<Analytics> analyticProvider, Provider<LogoutController> dispatcherProvider,
      Provider<DorsaToStepValidator> resourcesProvider,
      Provider<FragmentPermissionHandler> locationPermissionsProvider) {
    return new GeoPermissionViewModelCreator(handlerProvider, analyticProvider, dispatcherProvider, resourcesProvider, locationPermissionsProvider);
  }

  /**
   * Static, so it can be used without a creator when the six values are already at hand.
   */
  public static DorsaToGeoPermissionViewModel newInstance(int stepIndex,
      DorsaToHandler handler, Analytics analytics, LogoutController loginErrorDispatcher,
      DorsaToStepValidator resources, FragmentPermissionHandler locationPermissions) {
    return new DorsaToGeoPermissionViewModel(stepIndex, handler, analytics, loginErrorDispatcher, resources, locationPermissions);
  }
}

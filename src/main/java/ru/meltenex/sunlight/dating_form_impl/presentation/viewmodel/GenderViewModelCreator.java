/*
 * GenderViewModelAssistedFactoryImpl forwards each create(stepIndex) here. This class resolves its
 * providers and passes the values, in constructor order, to newInstance, which calls the view
 * model constructor.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel;

import javax.inject.Provider;

import app.talteren.DorsaToStepValidator;
import app.talteren.LogoutController;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler;

/**
 * Combines the per-call stepIndex with four injected dependencies to build a
 * DorsaToGenderViewModel.
 */
public final class GenderViewModelCreator {
  private final Provider<DorsaToHandler> handlerProvider;

  private final Provider<Analytics> analyticProvider;

  /**
   * Holds the LogoutController provider. Its value reaches the view model through the newInstance
   * parameter loginErrorDispatcher.
   */
  private final Provider<LogoutController> dispatcherProvider;

  /**
   * The name says resources, but the provider supplies a DorsaToStepValidator.
   */
  private final Provider<DorsaToStepValidator> resourcesProvider;

  /**
   * Stores the providers only; none is queried here.
   */
  public GenderViewModelCreator(Provider<DorsaToHandler> handlerProvider,
      Provider<Analytics> analyticProvider, Provider<LogoutController> dispatcherProvider,
      Provider<DorsaToStepValidator> resourcesProvider) {
    this.handlerProvider = handlerProvider;
    this.analyticProvider = analyticProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public DorsaToGenderViewModel create(int stepIndex) {
    // For example, create(0) yields new DorsaToGenderViewModel(0, handler, analytics, logout
    // controller, validator). The providers are asked again on every call, and the index is not
    // checked here.
    return newInstance(stepIndex, handlerProvider.get(), analyticProvider.get(), dispatcherProvider.get(), resourcesProvider.get());
  }

  public static GenderViewModelCreator create(Provider<DorsaToHandler> handlerProvider,
      Provider<Analytics> analyticProvider, Provider<LogoutController> dispatcherProvider,
      Provider<DorsaToStepValidator> resourcesProvider) {
    return new GenderViewModelCreator(handlerProvider, analyticProvider, dispatcherProvider, resourcesProvider);
  }

  /**
   * Static, so callers with already resolved values can build the view model without a creator.
   */
  public static DorsaToGenderViewModel newInstance(int stepIndex, DorsaToHandler handler,
      Analytics analytics, LogoutController loginErrorDispatcher,
      DorsaToStepValidator resources) {
    return new DorsaToGenderViewModel(stepIndex, handler, analytics, loginErrorDispatcher, resources);
  }
}

/*
 * The ViewModelFactory implementation NameViewModelAssistedFactoryImpl forwards each
 * create(stepIndex) here. The creator resolves four providers on each call, and newInstance calls
 * the constructor.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel;

import javax.inject.Provider;

import app.talteren.DorsaToStepValidator;
import app.talteren.LogoutController;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler;

/**
 * Builds DorsaToNameViewModel from the per-call step index plus handler, analytics, logout
 * controller and step validator.
 */
public final class NameViewModelCreator {
  private final Provider<DorsaToHandler> handlerProvider;

  private final Provider<Analytics> analyticProvider;

  /**
   * Supplies a LogoutController, which is passed to the view model as logoutDelegate.
   */
  private final Provider<LogoutController> logoutDelegateProvider;

  /**
   * Supplies a DorsaToStepValidator, named backAllowedDelegate here.
   */
  private final Provider<DorsaToStepValidator> backAllowedDelegateProvider;

  /**
   * Stores the four providers; none is queried until create(int) runs.
   */
  public NameViewModelCreator(Provider<DorsaToHandler> handlerProvider,
      Provider<Analytics> analyticProvider, Provider<LogoutController> logoutDelegateProvider,
      Provider<DorsaToStepValidator> backAllowedDelegateProvider) {
    this.handlerProvider = handlerProvider;
    this.analyticProvider = analyticProvider;
    this.logoutDelegateProvider = logoutDelegateProvider;
    this.backAllowedDelegateProvider = backAllowedDelegateProvider;
  }

  /**
   * For example, create(2) returns new DorsaToNameViewModel(2, handler, analytics, logout
   * controller, validator). The index is not range-checked here, and the providers are queried
   * again on every call.
   */
  public DorsaToNameViewModel create(int stepIndex) {
    // Argument order must match newInstance and the DorsaToNameViewModel constructor.
    return newInstance(stepIndex, handlerProvider.get(), analyticProvider.get(), logoutDelegateProvider.get(), backAllowedDelegateProvider.get());
  }

  public static NameViewModelCreator create(Provider<DorsaToHandler> handlerProvider,
      Provider<Analytics> analyticProvider, Provider<LogoutController> logoutDelegateProvider,
      Provider<DorsaToStepValidator> backAllowedDelegateProvider) {
    return new NameViewModelCreator(handlerProvider, analyticProvider, logoutDelegateProvider, backAllowedDelegateProvider);
  }

  /**
   * Static, so a caller with resolved values can skip the creator and its providers.
   */
  public static DorsaToNameViewModel newInstance(int stepIndex, DorsaToHandler handler,
      Analytics analytics, LogoutController logoutDelegate,
      DorsaToStepValidator backAllowedDelegate) {
    return new DorsaToNameViewModel(stepIndex, handler, analytics, logoutDelegate, backAllowedDelegate);
  }
}

/*
 * The static create builds the creator from three providers. Its instance create is then called
 * once per view model, and the static newInstance performs the constructor call with values that
 * are already resolved.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel;

import javax.inject.Provider;

import app.dorsato.DorsaToSteps;

import app.talteren.LogoutController;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler;

/**
 * Builds the activity-level DorsaToStepsViewModel from runtime step data plus three injected
 * dependencies.
 */
public final class ActivityViewModelCreator {
  private final Provider<DorsaToHandler> handlerProvider;

  private final Provider<LogoutController> logoutDelegateProvider;

  private final Provider<Analytics> analyticProvider;

  public ActivityViewModelCreator(Provider<DorsaToHandler> handlerProvider,
      Provider<LogoutController> logoutDelegateProvider, Provider<Analytics> analyticProvider) {
    this.handlerProvider = handlerProvider;
    this.logoutDelegateProvider = logoutDelegateProvider;
    this.analyticProvider = analyticProvider;
  }

  public DorsaToStepsViewModel create(DorsaToSteps formSteps,
      boolean localBackAllowedForFirstStep) {
    // Each provider is queried again on every call, so whether view models share a handler, logout
    // controller or analytics object depends on how those providers are bound. For example,
    // create(steps, true) yields new DorsaToStepsViewModel(steps, true, handler, logout,
    // analytics).
    return newInstance(formSteps, localBackAllowedForFirstStep, handlerProvider.get(), logoutDelegateProvider.get(), analyticProvider.get());
  }

  public static ActivityViewModelCreator create(Provider<DorsaToHandler> handlerProvider,
      Provider<LogoutController> logoutDelegateProvider, Provider<Analytics> analyticProvider) {
    return new ActivityViewModelCreator(handlerProvider, logoutDelegateProvider, analyticProvider);
  }

  public static DorsaToStepsViewModel newInstance(DorsaToSteps formSteps,
      boolean localBackAllowedForFirstStep, DorsaToHandler handler,
      LogoutController logoutDelegate, Analytics analytics) {
    return new DorsaToStepsViewModel(formSteps, localBackAllowedForFirstStep, handler, logoutDelegate, analytics);
  }
}

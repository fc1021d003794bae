/*
 * Produces one DorsaToAgeViewModel per step index. AgeViewModelAssistedFactoryImpl forwards
 * create(stepIndex) here, this class resolves five providers, and newInstance calls the view model
 * constructor. The providers are fixed at construction and never replaced, so one creator can
 * serve any number of steps.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel;

import javax.inject.Provider;

import app.factory.analytics.DateFormatter;

import app.talteren.DorsaToStepValidator;
import app.talteren.LogoutController;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler;

/**
 * Builds DorsaToAgeViewModel; it takes a DateFormatter, stored under the name dateSource.
 */
public final class AgeViewModelCreator {
  private final Provider<DorsaToHandler> handlerProvider;

  private final Provider<DateFormatter> dateSourceProvider;

  private final Provider<Analytics> analyticProvider;

  private final Provider<LogoutController> logoutDelegateProvider;

  /**
   * Supplies a DorsaToStepValidator under the name backAllowedDelegate.
   */
  private final Provider<DorsaToStepValidator> backAllowedDelegateProvider;

  /**
   * Stores the five providers only. None is queried until create(int) runs, so a provider that
   * cannot supply its value fails then, not here.
   */
  public AgeViewModelCreator(Provider<DorsaToHandler> handlerProvider,
      Provider<DateFormatter> dateSourceProvider, Provider<Analytics> analyticProvider,
      Provider<LogoutController> logoutDelegateProvider,
      Provider<DorsaToStepValidator> backAllowedDelegateProvider) {
    this.handlerProvider = handlerProvider;
    this.dateSourceProvider = dateSourceProvider;
    this.analyticProvider = analyticProvider;
    this.logoutDelegateProvider = logoutDelegateProvider;
    this.backAllowedDelegateProvider = backAllowedDelegateProvider;
  }

  public DorsaToAgeViewModel create(int stepIndex) {
    // For example, create(3) resolves the handler, date formatter, analytics, logout controller
    // and step validator, then returns new DorsaToAgeViewModel(3, ...). The index is passed on as
    // given, with no range check here.
    return newInstance(stepIndex, handlerProvider.get(), dateSourceProvider.get(), analyticProvider.get(), logoutDelegateProvider.get(), backAllowedDelegateProvider.get());
  }

  public static AgeViewModelCreator create(Provider<DorsaToHandler> handlerProvider,
      Provider<DateFormatter> dateSourceProvider, Provider<Analytics> analyticProvider,
      Provider<LogoutController> logoutDelegateProvider,
      Provider<DorsaToStepValidator> backAllowedDelegateProvider) {
    return new AgeViewModelCreator(handlerProvider, dateSourceProvider, analyticProvider, logoutDelegateProvider, backAllowedDelegateProvider);
  }

  /**
   * Static, so a view model can be built from values obtained elsewhere, without a creator or
   * providers. The parameter order is the constructor's order.
   */
  public static DorsaToAgeViewModel newInstance(int stepIndex, DorsaToHandler handler,
      DateFormatter dateSource, Analytics analytics, LogoutController logoutDelegate,
      DorsaToStepValidator backAllowedDelegate) {
    return new DorsaToAgeViewModel(stepIndex, handler, dateSource, analytics, logoutDelegate, backAllowedDelegate);
  }
}

/*
 * Dagger factory for DatingSplashViewModel, which takes thirteen dependencies, among them
 * Analytics, SessionInfoProvider, ProfilePreferences, DatingConfigInteractor, AbTestInteractor and
 * CachePreferences. The constructor only stores one Provider per dependency, and nothing is
 * resolved at that point. get() pulls a value from each provider and forwards them to newInstance,
 * which calls the view model constructor. create() is a static alternative to the constructor with
 * the same parameters.
 */
package ru.galrenix.appdating.feature.splash.presentation;

import analytics.events2.Navigator;
import dagger.internal.Factory;
import javax.inject.Provider;
import privofen.preloading.EventBus;
import videoreviewsloading.PrivoFenLoadingScheduler;

import app.address.AddressApi;
import app.navigation9.ScreenProvider;

import customer.data.LocationTracker;

import remote.SuspendDataFetcher;

import ru.galrenix.appdating.config.domain.DatingConfigInteractor;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.abtest.domain.AbTestInteractor;
import ru.meltenex.sunlight.prefs.CachePreferences;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import ru.meltenex.sunlight.session.SessionInfoProvider;

public final class DatingSplashViewModelFactory implements Factory<DatingSplashViewModel> {
  /**
   * Most field names here do not describe the types they hold: resourcesProvider supplies the
   * Navigator, routerProvider the SuspendDataFetcher, messagesProvider the AddressApi,
   * useCaseProvider the ScreenProvider, schedulerProvider the LocationTracker, eventsProvider the
   * EventBus and errorsProvider the PrivoFenLoadingScheduler. Match by type, not by name, when
   * adding or reordering dependencies.
   */
  private final Provider<Navigator> resourcesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<ProfilePreferences> prefsProvider;

  private final Provider<DatingConfigInteractor> configInteractorProvider;

  private final Provider<AbTestInteractor> abTestInteractorProvider;

  private final Provider<SuspendDataFetcher> routerProvider;

  private final Provider<AddressApi> messagesProvider;

  private final Provider<CachePreferences> preferencesProvider;

  private final Provider<ScreenProvider> useCaseProvider;

  private final Provider<LocationTracker> schedulerProvider;

  private final Provider<EventBus> eventsProvider;

  private final Provider<PrivoFenLoadingScheduler> errorsProvider;

  /**
   * Storing providers rather than values defers each lookup until a view model is actually
   * requested.
   */
  public DatingSplashViewModelFactory(Provider<Navigator> resourcesProvider,
      Provider<Analytics> analyticsProvider, Provider<SessionInfoProvider> sessionProvider,
      Provider<ProfilePreferences> prefsProvider,
      Provider<DatingConfigInteractor> configInteractorProvider,
      Provider<AbTestInteractor> abTestInteractorProvider,
      Provider<SuspendDataFetcher> routerProvider, Provider<AddressApi> messagesProvider,
      Provider<CachePreferences> preferencesProvider, Provider<ScreenProvider> useCaseProvider,
      Provider<LocationTracker> schedulerProvider, Provider<EventBus> eventsProvider,
      Provider<PrivoFenLoadingScheduler> errorsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.prefsProvider = prefsProvider;
    this.configInteractorProvider = configInteractorProvider;
    this.abTestInteractorProvider = abTestInteractorProvider;
    this.routerProvider = routerProvider;
    this.messagesProvider = messagesProvider;
    this.preferencesProvider = preferencesProvider;
    this.useCaseProvider = useCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventsProvider = eventsProvider;
    this.errorsProvider = errorsProvider;
  }

  @Override
  public DatingSplashViewModel get() {
    // Each provider's get() is called once per view model, in field order. A new view model is
    // built every time, while the dependencies it receives are shared or fresh depending on how
    // each provider is scoped.
    return newInstance(resourcesProvider.get(), analyticsProvider.get(), sessionProvider.get(), prefsProvider.get(), configInteractorProvider.get(), abTestInteractorProvider.get(), routerProvider.get(), messagesProvider.get(), preferencesProvider.get(), useCaseProvider.get(), schedulerProvider.get(), eventsProvider.get(), errorsProvider.get());
  }

  public static DatingSplashViewModelFactory create(Provider<Navigator> resourcesProvider,
      Provider<Analytics> analyticsProvider, Provider<SessionInfoProvider> sessionProvider,
      Provider<ProfilePreferences> prefsProvider,
      Provider<DatingConfigInteractor> configInteractorProvider,
      Provider<AbTestInteractor> abTestInteractorProvider,
      Provider<SuspendDataFetcher> routerProvider, Provider<AddressApi> messagesProvider,
      Provider<CachePreferences> preferencesProvider, Provider<ScreenProvider> useCaseProvider,
      Provider<LocationTracker> schedulerProvider, Provider<EventBus> eventsProvider,
      Provider<PrivoFenLoadingScheduler> errorsProvider) {
    return new DatingSplashViewModelFactory(resourcesProvider, analyticsProvider, sessionProvider, prefsProvider, configInteractorProvider, abTestInteractorProvider, routerProvider, messagesProvider, preferencesProvider, useCaseProvider, schedulerProvider, eventsProvider, errorsProvider);
  }

  /**
   * Static path for building the view model from already-resolved values, bypassing the providers.
   */
  public static DatingSplashViewModel newInstance(Navigator resources, Analytics analytics,
      SessionInfoProvider sessionInfo, ProfilePreferences prefs,
      DatingConfigInteractor configInteractor, AbTestInteractor abTestInteractor,
      SuspendDataFetcher router, AddressApi messages, CachePreferences preferences,
      ScreenProvider useCase, LocationTracker scheduler, EventBus events, PrivoFenLoadingScheduler errors) {
    // Argument order must match the view model's constructor exactly; both EventBus and
    // PrivoFenLoadingScheduler come last, in that order.
    return new DatingSplashViewModel(resources, analytics, sessionInfo, prefs, configInteractor, abTestInteractor, router, messages, preferences, useCase, scheduler, events, errors);
  }
}

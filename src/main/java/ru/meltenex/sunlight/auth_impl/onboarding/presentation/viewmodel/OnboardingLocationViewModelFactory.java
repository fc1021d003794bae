/*
 * Builds OnboardingLocationViewModel instances for dependency injection. The constructor stores
 * eight providers. Each get() reads one value from every provider, left to right in declaration
 * order, and passes the eight values to newInstance, which calls the view model constructor with
 * them unchanged. Every get() therefore yields a new view model, while the sharing of its
 * dependencies is decided by how each provider was bound.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel;

import app.router.DefaultsHolder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ui.navigation2.TabsNavigator;

import app.state3.DataController;

import app.address2.RegionListener;

import ru.meltenex.analytic.Analytics;

import onboarding.screen.OnboardingScreenResolver;

import app.state.MediaSourceStore;
import app.state.UserStatusStore;

/**
 * Keeps no state besides the eight providers, which are final and set once in the constructor.
 */
public final class OnboardingLocationViewModelFactory implements Factory<OnboardingLocationViewModel> {
  private final Provider<MediaSourceStore> locationInteractorProvider;

  private final Provider<UserStatusStore> locationRepositoryProvider;

  private final Provider<RegionListener> geoProvider;

  private final Provider<DataController> permissionsProvider;

  private final Provider<DefaultsHolder> resourcesProvider;

  private final Provider<TabsNavigator> navigatorProvider;

  private final Provider<Analytics> trackerProvider;

  private final Provider<OnboardingScreenResolver> settingsProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public OnboardingLocationViewModelFactory(Provider<MediaSourceStore> locationInteractorProvider,
      Provider<UserStatusStore> locationRepositoryProvider, Provider<RegionListener> geoProvider,
      Provider<DataController> permissionsProvider, Provider<DefaultsHolder> resourcesProvider,
      Provider<TabsNavigator> navigatorProvider, Provider<Analytics> trackerProvider,
      Provider<OnboardingScreenResolver> settingsProvider) {
    this.locationInteractorProvider = locationInteractorProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.geoProvider = geoProvider;
    this.permissionsProvider = permissionsProvider;
    this.resourcesProvider = resourcesProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackerProvider = trackerProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static equivalent of the constructor with the same parameter order.
   */
  public static OnboardingLocationViewModelFactory create(
      Provider<MediaSourceStore> locationInteractorProvider,
      Provider<UserStatusStore> locationRepositoryProvider, Provider<RegionListener> geoProvider,
      Provider<DataController> permissionsProvider, Provider<DefaultsHolder> resourcesProvider,
      Provider<TabsNavigator> navigatorProvider, Provider<Analytics> trackerProvider,
      Provider<OnboardingScreenResolver> settingsProvider) {
    return new OnboardingLocationViewModelFactory(locationInteractorProvider, locationRepositoryProvider, geoProvider, permissionsProvider, resourcesProvider, navigatorProvider, trackerProvider, settingsProvider);
  }

  /**
   * Usable without providers when the eight dependencies are already built; it forwards them in
   * the order the view model constructor declares.
   */
  public static OnboardingLocationViewModel newInstance(MediaSourceStore locationInteractor,
      UserStatusStore locationRepository, RegionListener geo, DataController permissions,
      DefaultsHolder resources, TabsNavigator navigator, Analytics tracker,
      OnboardingScreenResolver settings) {
    return new OnboardingLocationViewModel(locationInteractor, locationRepository, geo, permissions, resources, navigator, tracker, settings);
  }

  @Override
  public OnboardingLocationViewModel get() {
    // Each provider is asked exactly once per call; if one throws, later providers are not called
    // and no view model is returned.
    return newInstance(locationInteractorProvider.get(), locationRepositoryProvider.get(), geoProvider.get(), permissionsProvider.get(), resourcesProvider.get(), navigatorProvider.get(), trackerProvider.get(), settingsProvider.get());
  }
}

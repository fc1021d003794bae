/*
 * Builds OnboardingSlplayViewModel instances for dependency injection from three stored providers.
 * Each get() reads a PhotoRepository, a TabsNavigator and an Analytics in that order and passes
 * them through newInstance to the view model constructor, making a new view model on each call.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ui.navigation2.TabsNavigator;

import ru.meltenex.analytic.Analytics;

import app.state.PhotoRepository;

public final class OnboardingSlplayViewModelFactory implements Factory<OnboardingSlplayViewModel> {
  private final Provider<PhotoRepository> slplayRepositoryProvider;

  private final Provider<TabsNavigator> navigatorProvider;

  private final Provider<Analytics> trackerProvider;

  public OnboardingSlplayViewModelFactory(Provider<PhotoRepository> slplayRepositoryProvider,
      Provider<TabsNavigator> navigatorProvider, Provider<Analytics> trackerProvider) {
    this.slplayRepositoryProvider = slplayRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static OnboardingSlplayViewModelFactory create(
      Provider<PhotoRepository> slplayRepositoryProvider,
      Provider<TabsNavigator> navigatorProvider, Provider<Analytics> trackerProvider) {
    return new OnboardingSlplayViewModelFactory(slplayRepositoryProvider, navigatorProvider, trackerProvider);
  }

  /**
   * Usable directly when all three dependencies are already built; it forwards them unchanged and
   * in order.
   */
  public static OnboardingSlplayViewModel newInstance(PhotoRepository slplayRepository,
      TabsNavigator navigator, Analytics tracker) {
    return new OnboardingSlplayViewModel(slplayRepository, navigator, tracker);
  }

  @Override
  public OnboardingSlplayViewModel get() {
    // If a provider throws, the providers after it are not called and no view model is returned.
    return newInstance(slplayRepositoryProvider.get(), navigatorProvider.get(), trackerProvider.get());
  }
}

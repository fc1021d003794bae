/*
 * Builds OnboardingNotificationsViewModel instances for dependency injection from six stored
 * providers. Each get() reads one value per provider in declaration order and hands them to
 * newInstance, which passes them unchanged to the view model constructor, so every get() produces
 * a new view model.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel;

import app.router.DefaultsHolder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ui.navigation2.TabsNavigator;

import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.PushActivationRewardInteractor;

import onboarding.screen.OnboardingScreenResolver;

import appinfo.Settings2;

import app.state.ImageSource;

/**
 * Holds only the six final providers, assigned once in the constructor; no dependency is resolved
 * until get().
 */
public final class OnboardingNotificationsViewModelFactory implements Factory<OnboardingNotificationsViewModel> {
  private final Provider<DefaultsHolder> resourcesProvider;

  private final Provider<ImageSource> notificationsProvider;

  private final Provider<TabsNavigator> navigatorProvider;

  private final Provider<OnboardingScreenResolver> settingsProvider;

  private final Provider<PushActivationRewardInteractor> authorizeInteractorProvider;

  private final Provider<Settings2> trackerProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public OnboardingNotificationsViewModelFactory(Provider<DefaultsHolder> resourcesProvider,
      Provider<ImageSource> notificationsProvider, Provider<TabsNavigator> navigatorProvider,
      Provider<OnboardingScreenResolver> settingsProvider,
      Provider<PushActivationRewardInteractor> authorizeInteractorProvider,
      Provider<Settings2> trackerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.notificationsProvider = notificationsProvider;
    this.navigatorProvider = navigatorProvider;
    this.settingsProvider = settingsProvider;
    this.authorizeInteractorProvider = authorizeInteractorProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static OnboardingNotificationsViewModelFactory create(
      Provider<DefaultsHolder> resourcesProvider,
      Provider<ImageSource> notificationsProvider, Provider<TabsNavigator> navigatorProvider,
      Provider<OnboardingScreenResolver> settingsProvider,
      Provider<PushActivationRewardInteractor> authorizeInteractorProvider,
      Provider<Settings2> trackerProvider) {
    return new OnboardingNotificationsViewModelFactory(resourcesProvider, notificationsProvider, navigatorProvider, settingsProvider, authorizeInteractorProvider, trackerProvider);
  }

  /**
   * Forwards its six arguments to the constructor in order; it can be called directly when the
   * dependencies are already built, skipping the providers.
   */
  public static OnboardingNotificationsViewModel newInstance(DefaultsHolder resources,
      ImageSource notifications, TabsNavigator navigator, OnboardingScreenResolver settings,
      PushActivationRewardInteractor authorizeInteractor, Settings2 tracker) {
    return new OnboardingNotificationsViewModel(resources, notifications, navigator, settings, authorizeInteractor, tracker);
  }

  @Override
  public OnboardingNotificationsViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order; an
    // exception from one stops the build before later providers run.
    return newInstance(resourcesProvider.get(), notificationsProvider.get(), navigatorProvider.get(), settingsProvider.get(), authorizeInteractorProvider.get(), trackerProvider.get());
  }
}

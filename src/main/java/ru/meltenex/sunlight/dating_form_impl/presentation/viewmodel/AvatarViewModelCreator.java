/*
 * Builds DorsaToAvatarViewModel from eight providers plus the runtime step index, which makes nine
 * constructor arguments. AvatarViewModelAssistedFactoryImpl.createViewModel forwards the index
 * here, create resolves every provider, and newInstance calls the constructor. The fragment itself
 * receives ProfilePreferences separately, through DorsaToAvatarFragmentInjector.injectPrefs.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel;

import javax.inject.Provider;

import app.userprofile.UserProfileNavigator;

import dispatchers.DispatchersProvider;

import app.talteren.DorsaToStepValidator;
import app.talteren.LogoutController;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler;
import ru.meltenex.sunlight.dating_form_impl.domain.interactor.DorsaToInteractor;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class AvatarViewModelCreator {
  private final Provider<DorsaToHandler> handlerProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  /**
   * Supplies a UserProfileNavigator, which is passed to the view model as its
   * userProfileAvatarLauncher argument.
   */
  private final Provider<UserProfileNavigator> userProfileAvatarLauncherProvider;

  /**
   * Yields the DispatchersProvider object itself. This is the same type that
   * DorsaToInteractorImpl_Factory hands to the interactor.
   */
  private final Provider<DispatchersProvider> dispatcherProvider;

  /**
   * Provides the interactor whose implementation is built by DorsaToInteractorImpl_Factory.
   */
  private final Provider<DorsaToInteractor> dorsaToInteractorProvider;

  private final Provider<Analytics> analyticProvider;

  private final Provider<LogoutController> logoutDelegateProvider;

  private final Provider<DorsaToStepValidator> backAllowedDelegateProvider;

  /**
   * Only stores the eight providers; nothing is resolved until create(int) is called.
   */
  public AvatarViewModelCreator(Provider<DorsaToHandler> handlerProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<UserProfileNavigator> userProfileAvatarLauncherProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<DorsaToInteractor> dorsaToInteractorProvider,
      Provider<Analytics> analyticProvider, Provider<LogoutController> logoutDelegateProvider,
      Provider<DorsaToStepValidator> backAllowedDelegateProvider) {
    this.handlerProvider = handlerProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.userProfileAvatarLauncherProvider = userProfileAvatarLauncherProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.dorsaToInteractorProvider = dorsaToInteractorProvider;
    this.analyticProvider = analyticProvider;
    this.logoutDelegateProvider = logoutDelegateProvider;
    this.backAllowedDelegateProvider = backAllowedDelegateProvider;
  }

  public DorsaToAvatarViewModel create(int stepIndex) {
    // Calls get() on all eight providers in field order on each call. For example, create(5)
    // returns new DorsaToAvatarViewModel(5, handler, prefs, navigator, dispatchers, interactor,
    // analytics, logout, validator). If the interactor provider is backed by
    // DorsaToInteractorImpl_Factory, each call also builds a new interactor.
    return newInstance(stepIndex, handlerProvider.get(), profilePreferencesProvider.get(), userProfileAvatarLauncherProvider.get(), dispatcherProvider.get(), dorsaToInteractorProvider.get(), analyticProvider.get(), logoutDelegateProvider.get(), backAllowedDelegateProvider.get());
  }

  public static AvatarViewModelCreator create(Provider<DorsaToHandler> handlerProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<UserProfileNavigator> userProfileAvatarLauncherProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<DorsaToInteractor> dorsaToInteractorProvider,
      Provider<Analytics> analyticProvider, Provider<LogoutController> logoutDelegateProvider,
      Provider<DorsaToStepValidator> backAllowedDelegateProvider) {
    return new AvatarViewModelCreator(handlerProvider, profilePreferencesProvider, userProfileAvatarLauncherProvider, dispatcherProvider, dorsaToInteractorProvider, analyticProvider, logoutDelegateProvider, backAllowedDelegateProvider);
  }

  /**
   * Here dispatcherProvider is an already resolved DispatchersProvider value, not a javax
   * Provider. The nine parameters follow the constructor's order.
   */
  public static DorsaToAvatarViewModel newInstance(int stepIndex, DorsaToHandler handler,
      ProfilePreferences profilePreferences, UserProfileNavigator userProfileAvatarLauncher,
      DispatchersProvider dispatcherProvider, DorsaToInteractor dorsaToInteractor,
      Analytics analytics, LogoutController logoutDelegate,
      DorsaToStepValidator backAllowedDelegate) {
    return new DorsaToAvatarViewModel(stepIndex, handler, profilePreferences, userProfileAvatarLauncher, dispatcherProvider, dorsaToInteractor, analytics, logoutDelegate, backAllowedDelegate);
  }
}

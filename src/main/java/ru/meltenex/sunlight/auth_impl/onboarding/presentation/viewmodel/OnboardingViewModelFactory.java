/*
 * Builds OnboardingViewModel instances whose fromAuthScreen flag is supplied at creation. The
 * constructor stores eleven providers. create(fromAuthScreen) reads one value from each and passes
 * them, together with the flag, to newInstance, which calls the view model constructor with the
 * twelve values unchanged. The class has no no-argument get() and does not implement Factory;
 * OnboardingViewModelAssistedFactoryImpl exposes it through OnboardingViewModel.Factory.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel;

import app.router.DefaultsHolder;

import javax.inject.Provider;
import profile.data.ProfileApi2;

import app.address2.RegionListSource;

import ru.meltenex.sunlight.auth_impl.authorization.domain.interactors.LoadAuthorizationContentInteractor;
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.LoadOnboardingInteractorImpl;
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.LoadVideoInteractor;
import ru.meltenex.sunlight.prefs.CachePreferences;
import ru.meltenex.sunlight.prefs.FeaturePreferences2;

import appinfo.Settings2;

import app.state.MediaSourceStore;
import app.state.UserProfileStorage;

/**
 * Holds only eleven final providers, so a single instance can serve many create calls with either
 * flag value.
 */
public final class OnboardingViewModelFactory {
  private final Provider<DefaultsHolder> userRepositoryProvider;

  private final Provider<CachePreferences> prefsProvider;

  private final Provider<UserProfileStorage> authRepositoryProvider;

  private final Provider<LoadOnboardingInteractorImpl> onboardingInteractorProvider;

  private final Provider<RegionListSource> resourcesProvider;

  private final Provider<MediaSourceStore> contentProvider;

  private final Provider<LoadVideoInteractor> videoInteractorProvider;

  private final Provider<LoadAuthorizationContentInteractor> authContentInteractorProvider;

  private final Provider<ProfileApi2> sessionProvider;

  private final Provider<FeaturePreferences2> appPrefsProvider;

  private final Provider<Settings2> trackerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until create.
   */
  public OnboardingViewModelFactory(Provider<DefaultsHolder> userRepositoryProvider,
      Provider<CachePreferences> prefsProvider,
      Provider<UserProfileStorage> authRepositoryProvider,
      Provider<LoadOnboardingInteractorImpl> onboardingInteractorProvider,
      Provider<RegionListSource> resourcesProvider, Provider<MediaSourceStore> contentProvider,
      Provider<LoadVideoInteractor> videoInteractorProvider,
      Provider<LoadAuthorizationContentInteractor> authContentInteractorProvider,
      Provider<ProfileApi2> sessionProvider, Provider<FeaturePreferences2> appPrefsProvider,
      Provider<Settings2> trackerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.onboardingInteractorProvider = onboardingInteractorProvider;
    this.resourcesProvider = resourcesProvider;
    this.contentProvider = contentProvider;
    this.videoInteractorProvider = videoInteractorProvider;
    this.authContentInteractorProvider = authContentInteractorProvider;
    this.sessionProvider = sessionProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the eleven providers in the same order.
   */
  public static OnboardingViewModelFactory create(
      Provider<DefaultsHolder> userRepositoryProvider,
      Provider<CachePreferences> prefsProvider,
      Provider<UserProfileStorage> authRepositoryProvider,
      Provider<LoadOnboardingInteractorImpl> onboardingInteractorProvider,
      Provider<RegionListSource> resourcesProvider, Provider<MediaSourceStore> contentProvider,
      Provider<LoadVideoInteractor> videoInteractorProvider,
      Provider<LoadAuthorizationContentInteractor> authContentInteractorProvider,
      Provider<ProfileApi2> sessionProvider, Provider<FeaturePreferences2> appPrefsProvider,
      Provider<Settings2> trackerProvider) {
    return new OnboardingViewModelFactory(userRepositoryProvider, prefsProvider, authRepositoryProvider, onboardingInteractorProvider, resourcesProvider, contentProvider, videoInteractorProvider, authContentInteractorProvider, sessionProvider, appPrefsProvider, trackerProvider);
  }

  /**
   * The flag sits ninth, between authContentInteractor and session, not at the end. Because it is
   * a primitive boolean and its neighbours are objects, a misplaced argument here fails to compile
   * rather than passing the wrong value.
   */
  public static OnboardingViewModel newInstance(DefaultsHolder userRepository,
      CachePreferences prefs, UserProfileStorage authRepository,
      LoadOnboardingInteractorImpl onboardingInteractor, RegionListSource resources,
      MediaSourceStore content, LoadVideoInteractor videoInteractor,
      LoadAuthorizationContentInteractor authContentInteractor, boolean fromAuthScreen,
      ProfileApi2 session, FeaturePreferences2 appPrefs, Settings2 tracker) {
    return new OnboardingViewModel(userRepository, prefs, authRepository, onboardingInteractor, resources, content, videoInteractor, authContentInteractor, fromAuthScreen, session, appPrefs, tracker);
  }

  /**
   * Each call makes a new view model; the flag is passed through as given and has no other use in
   * this class.
   */
  public OnboardingViewModel create(boolean fromAuthScreen) {
    // For example, create(true) queries the providers for the first eight values, inserts true as
    // the ninth argument, then queries the session, appPrefs and tracker providers. All arguments
    // are evaluated left to right, so a provider that throws stops the build before later
    // providers are called.
    return newInstance(userRepositoryProvider.get(), prefsProvider.get(), authRepositoryProvider.get(), onboardingInteractorProvider.get(), resourcesProvider.get(), contentProvider.get(), videoInteractorProvider.get(), authContentInteractorProvider.get(), fromAuthScreen, sessionProvider.get(), appPrefsProvider.get(), trackerProvider.get());
  }
}

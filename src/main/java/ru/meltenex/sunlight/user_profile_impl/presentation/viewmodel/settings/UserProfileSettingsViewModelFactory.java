/*
 * Builds UserProfileSettingsViewModel instances from ten dependencies, each held as a Provider and
 * resolved when get() runs. In order they are the UiFlowHolder, a ScreenItemsMapper, a
 * ProfileSettingDocumentsUiModelMapper, ProfilePreferences, a UserProfileSettingsInteractor, an
 * ActionListener, a ReviewRepository, a NavigationBlockListener, a NavigationListener and a
 * DefaultsHolder. get() forwards them to the static newInstance, which calls the view model
 * constructor with those values in that fixed order. The UiFlowHolder is the type
 * SettingsStateFactory builds.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings;

import app.navigation.NavigationListener;
import app.router.DefaultsHolder;
import app.ui.mapper.ScreenItemsMapper;
import actions.ActionListener;
import navigation2.NavigationBlockListener;
import review.data.ReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.meltenex.sunlight.prefs.ProfilePreferences;
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.settings.UserProfileSettingsInteractor;
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.settings.ProfileSettingDocumentsUiModelMapper;

public final class UserProfileSettingsViewModelFactory implements Factory<UserProfileSettingsViewModel> {
  private final Provider<UserProfileSettingsViewModel.UiFlowHolder> stateProvider;

  /**
   * Roles follow the declared types, not the field names. This field supplies the
   * ScreenItemsMapper given second, and the analytics field below supplies an ActionListener.
   */
  private final Provider<ScreenItemsMapper> documentsInteractor;

  private final Provider<ProfileSettingDocumentsUiModelMapper> documentsMapper;

  /**
   * Two preference-related dependencies are held separately: prefs yields ProfilePreferences,
   * passed fourth, and preferences yields DefaultsHolder, passed last.
   */
  private final Provider<ProfilePreferences> prefs;

  private final Provider<UserProfileSettingsInteractor> settingsInteractor;

  private final Provider<ActionListener> analytics;

  private final Provider<ReviewRepository> userRepository;

  private final Provider<NavigationBlockListener> resourceProvider;

  private final Provider<NavigationListener> router;

  private final Provider<DefaultsHolder> preferences;

  /**
   * Stores the ten providers without resolving or null-checking them, so problems with any of them
   * appear only when get() is called.
   */
  public UserProfileSettingsViewModelFactory(
      Provider<UserProfileSettingsViewModel.UiFlowHolder> stateProvider,
      Provider<ScreenItemsMapper> documentsInteractor,
      Provider<ProfileSettingDocumentsUiModelMapper> documentsMapper,
      Provider<ProfilePreferences> prefs,
      Provider<UserProfileSettingsInteractor> settingsInteractor,
      Provider<ActionListener> analytics,
      Provider<ReviewRepository> userRepository,
      Provider<NavigationBlockListener> resourceProvider,
      Provider<NavigationListener> router,
      Provider<DefaultsHolder> preferences) {
    this.stateProvider = stateProvider;
    this.documentsInteractor = documentsInteractor;
    this.documentsMapper = documentsMapper;
    this.prefs = prefs;
    this.settingsInteractor = settingsInteractor;
    this.analytics = analytics;
    this.userRepository = userRepository;
    this.resourceProvider = resourceProvider;
    this.router = router;
    this.preferences = preferences;
  }

  public static UserProfileSettingsViewModelFactory create(
      Provider<UserProfileSettingsViewModel.UiFlowHolder> stateProvider,
      Provider<ScreenItemsMapper> documentsInteractor,
      Provider<ProfileSettingDocumentsUiModelMapper> documentsMapper,
      Provider<ProfilePreferences> prefs,
      Provider<UserProfileSettingsInteractor> settingsInteractor,
      Provider<ActionListener> analytics,
      Provider<ReviewRepository> userRepository,
      Provider<NavigationBlockListener> resourceProvider,
      Provider<NavigationListener> router,
      Provider<DefaultsHolder> preferences) {
    return new UserProfileSettingsViewModelFactory(stateProvider, documentsInteractor, documentsMapper, prefs, settingsInteractor, analytics, userRepository, resourceProvider, router, preferences);
  }

  /**
   * Builds the view model straight from already-resolved values and bypasses the providers. The
   * argument order must match the constructor, because matching is by position.
   */
  public static UserProfileSettingsViewModel newInstance(
      UserProfileSettingsViewModel.UiFlowHolder stateProvider,
      ScreenItemsMapper documentsInteractor,
      ProfileSettingDocumentsUiModelMapper documentsMapper,
      ProfilePreferences prefs, UserProfileSettingsInteractor settingsInteractor,
      ActionListener analytics, ReviewRepository userRepository,
      NavigationBlockListener resourceProvider, NavigationListener router,
      DefaultsHolder preferences) {
    return new UserProfileSettingsViewModel(stateProvider, documentsInteractor, documentsMapper, prefs, settingsInteractor, analytics, userRepository, resourceProvider, router, preferences);
  }

  @Override
  public UserProfileSettingsViewModel get() {
    // The ten providers are queried left to right, UiFlowHolder first and DefaultsHolder last. A
    // fresh view model is built on each call, and sharing of dependencies depends on each binding.
    return newInstance(stateProvider.get(), documentsInteractor.get(), documentsMapper.get(), prefs.get(), settingsInteractor.get(), analytics.get(), userRepository.get(), resourceProvider.get(), router.get(), preferences.get());
  }
}

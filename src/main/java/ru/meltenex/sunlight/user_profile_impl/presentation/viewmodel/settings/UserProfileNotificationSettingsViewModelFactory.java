/*
 * Builds UserProfileNotificationSettingsViewModel instances from four providers: the
 * NotificationFlowHolder, a UserProfileNotificationSettingsInteractor, a UiStateMapper and a
 * DefaultsHolder. get() resolves them in that order and passes them to the static newInstance,
 * which calls the view model constructor by position. The holder type is the one
 * NotificationSettingsStateFactory builds.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings;

import app.router.DefaultsHolder;
import mapper.UiStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.meltenex.sunlight.user_profile_impl.domain.interactor.settings.UserProfileNotificationSettingsInteractor;

public final class UserProfileNotificationSettingsViewModelFactory implements Factory<UserProfileNotificationSettingsViewModel> {
  private final Provider<UserProfileNotificationSettingsViewModel.NotificationFlowHolder> stateProvider;

  private final Provider<UserProfileNotificationSettingsInteractor> interactor;

  /**
   * The role follows the declared type rather than the field name: this field supplies the
   * UiStateMapper given as the third constructor argument.
   */
  private final Provider<UiStateMapper> notifier;

  private final Provider<DefaultsHolder> preferences;

  /**
   * The providers are stored unresolved, so a null or failing one surfaces only when get() is
   * called, not here.
   */
  public UserProfileNotificationSettingsViewModelFactory(
      Provider<UserProfileNotificationSettingsViewModel.NotificationFlowHolder> stateProvider,
      Provider<UserProfileNotificationSettingsInteractor> interactor,
      Provider<UiStateMapper> notifier, Provider<DefaultsHolder> preferences) {
    this.stateProvider = stateProvider;
    this.interactor = interactor;
    this.notifier = notifier;
    this.preferences = preferences;
  }

  public static UserProfileNotificationSettingsViewModelFactory create(
      Provider<UserProfileNotificationSettingsViewModel.NotificationFlowHolder> stateProvider,
      Provider<UserProfileNotificationSettingsInteractor> interactor,
      Provider<UiStateMapper> notifier, Provider<DefaultsHolder> preferences) {
    return new UserProfileNotificationSettingsViewModelFactory(stateProvider, interactor, notifier, preferences);
  }

  public static UserProfileNotificationSettingsViewModel newInstance(
      UserProfileNotificationSettingsViewModel.NotificationFlowHolder stateProvider,
      UserProfileNotificationSettingsInteractor interactor, UiStateMapper notifier,
      DefaultsHolder preferences) {
    return new UserProfileNotificationSettingsViewModel(stateProvider, interactor, notifier, preferences);
  }

  @Override
  public UserProfileNotificationSettingsViewModel get() {
    // Each call yields a new view model. An exception from any provider stops the later ones from
    // being queried.
    return newInstance(stateProvider.get(), interactor.get(), notifier.get(), preferences.get());
  }
}

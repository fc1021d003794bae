/*
 * Builds UserProfileDocumentsSettingsViewModel instances from a DocumentsFlowHolder and a
 * DefaultsHolder, each drawn from its Provider when get() runs. Holders built by
 * DocumentsSettingsStateFactory are of the type this factory takes. newInstance passes the holder
 * first and the DefaultsHolder second to the view model constructor.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings;

import app.router.DefaultsHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileDocumentsSettingsViewModelFactory implements Factory<UserProfileDocumentsSettingsViewModel> {
  private final Provider<UserProfileDocumentsSettingsViewModel.DocumentsFlowHolder> stateProvider;

  private final Provider<DefaultsHolder> preferences;

  public UserProfileDocumentsSettingsViewModelFactory(
      Provider<UserProfileDocumentsSettingsViewModel.DocumentsFlowHolder> stateProvider,
      Provider<DefaultsHolder> preferences) {
    this.stateProvider = stateProvider;
    this.preferences = preferences;
  }

  public static UserProfileDocumentsSettingsViewModelFactory create(
      Provider<UserProfileDocumentsSettingsViewModel.DocumentsFlowHolder> stateProvider,
      Provider<DefaultsHolder> preferences) {
    return new UserProfileDocumentsSettingsViewModelFactory(stateProvider, preferences);
  }

  public static UserProfileDocumentsSettingsViewModel newInstance(
      UserProfileDocumentsSettingsViewModel.DocumentsFlowHolder stateProvider,
      DefaultsHolder preferences) {
    return new UserProfileDocumentsSettingsViewModel(stateProvider, preferences);
  }

  @Override
  public UserProfileDocumentsSettingsViewModel get() {
    // A new view model is built per call. The holder is resolved before the DefaultsHolder, so if
    // the holder provider throws, the second provider is never queried.
    return newInstance(stateProvider.get(), preferences.get());
  }
}

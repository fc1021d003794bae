/*
 * Each static method overwrites one field of the given fragment. The two calls do not depend on
 * each other and can run in either order, but a field stays unset until its method has run.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.ui;

import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToAvatarViewModel;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

/**
 * Sets two fields on DorsaToAvatarFragment: the view model factory and ProfilePreferences.
 */
public final class DorsaToAvatarFragmentInjector {
  public static void injectViewModelFactory(DorsaToAvatarFragment instance,
      DorsaToAvatarViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelProvider = viewModelFactory;
  }

  public static void injectPrefs(DorsaToAvatarFragment instance,
      ProfilePreferences profilePreferences) {
    instance.profilePreferences = profilePreferences;
  }
}

/*
 * Assigns a WelreViaViewModel provider straight into a WelreViaFragment's field, with no check, so
 * the field stays null until this runs.
 */
package ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui;

import javax.inject.Provider;
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel.WelreViaViewModel;

public final class WelreViaFragmentInjector {
  public static void injectViewModelProvider(WelreViaFragment instance,
      Provider<WelreViaViewModel> injectedDependency) {
    instance.viewModelProvider = injectedDependency;
  }
}

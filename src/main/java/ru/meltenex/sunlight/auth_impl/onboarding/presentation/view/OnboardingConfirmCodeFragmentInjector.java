/*
 * Fills two package-visible fields of an OnboardingConfirmCodeFragment by direct assignment:
 * injectTracker stores the DataHandler in navigationHandler, and injectViewModelProvider stores
 * the view-model provider. Neither call depends on the other, so they may run in either order.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view;

import app.datahandling.DataHandler;

import javax.inject.Provider;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingConfirmCodeViewModel;

public final class OnboardingConfirmCodeFragmentInjector {
  public static void injectTracker(OnboardingConfirmCodeFragment instance,
      DataHandler tracker) {
    instance.navigationHandler = tracker;
  }

  public static void injectViewModelProvider(OnboardingConfirmCodeFragment instance,
      Provider<OnboardingConfirmCodeViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}

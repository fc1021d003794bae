/*
 * Stores the OnboardingSlplayViewModel provider in the fragment's viewModelProvider field by
 * direct assignment; calling this again replaces the earlier provider.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view;

import javax.inject.Provider;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingSlplayViewModel;

public final class OnboardingSlplayFragmentInjector {
  public static void injectViewModelProvider(OnboardingSlplayFragment instance,
      Provider<OnboardingSlplayViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}

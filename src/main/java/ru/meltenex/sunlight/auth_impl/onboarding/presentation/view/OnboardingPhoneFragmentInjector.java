/*
 * Writes the OnboardingPhoneViewModel.Factory into the fragment's viewModelProvider field; the
 * factory itself is stored, not a Provider wrapping it.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view;

import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingPhoneViewModel;

public final class OnboardingPhoneFragmentInjector {
  public static void injectViewModelFactory(OnboardingPhoneFragment instance,
      OnboardingPhoneViewModel.Factory viewModelFactory) {
    instance.viewModelProvider = viewModelFactory;
  }
}

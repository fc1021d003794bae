/*
 * Sets an OnboardingActivity's view model factory by writing its package-visible field directly; a
 * second call replaces the factory set by the first.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view;

import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingViewModel;

public final class OnboardingActivityInjector {
  public static void injectViewModelFactory(OnboardingActivity instance,
      OnboardingViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

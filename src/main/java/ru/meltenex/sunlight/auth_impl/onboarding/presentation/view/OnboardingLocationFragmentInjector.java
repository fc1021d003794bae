/*
 * Stores the OnboardingLocationViewModel provider in the fragment's viewModelProvider field, so
 * the fragment obtains view models by calling get() on it rather than receiving one at injection.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view;

import javax.inject.Provider;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingLocationViewModel;

public final class OnboardingLocationFragmentInjector {
  public static void injectViewModelProvider(OnboardingLocationFragment instance,
      Provider<OnboardingLocationViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}

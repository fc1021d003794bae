/*
 * Fills two package-visible fields of an OnboardingNotificationsFragment: injectTracker writes the
 * Analytics object to analitycs, and injectViewModelProvider writes the provider to
 * onboardingNotificationsViewModelProvider. Each call overwrites its field, and the two may run in
 * either order.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view;

import javax.inject.Provider;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingNotificationsViewModel;

public final class OnboardingNotificationsFragmentInjector {
  public static void injectTracker(OnboardingNotificationsFragment instance,
      Analytics tracker) {
    instance.analitycs = tracker;
  }

  public static void injectViewModelProvider(OnboardingNotificationsFragment instance,
      Provider<OnboardingNotificationsViewModel> viewModelProvider) {
    instance.onboardingNotificationsViewModelProvider = viewModelProvider;
  }
}

/*
 * Adapts OnboardingViewModelFactory to OnboardingViewModel.Factory by forwarding
 * create(fromAuthScreen) to it, so each call yields a new view model built with that flag.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class OnboardingViewModelAssistedFactoryImpl implements OnboardingViewModel.Factory {
  private final OnboardingViewModelFactory viewModelFactory;

  OnboardingViewModelAssistedFactoryImpl(OnboardingViewModelFactory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static Provider<OnboardingViewModel.Factory> create(
      OnboardingViewModelFactory viewModelFactory) {
    // InstanceFactory holds this one adapter, so the returned Provider hands back the same adapter
    // on every get().
    return InstanceFactory.create(new OnboardingViewModelAssistedFactoryImpl(viewModelFactory))::get;
  }

  @Override
  public OnboardingViewModel create(boolean fromAuthScreen) {
    return viewModelFactory.create(fromAuthScreen);
  }
}

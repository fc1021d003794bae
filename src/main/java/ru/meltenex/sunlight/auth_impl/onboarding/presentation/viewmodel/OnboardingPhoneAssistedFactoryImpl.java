/*
 * Adapts OnboardingPhoneViewModelFactory to the OnboardingPhoneViewModel.Factory interface:
 * create(AuthType) forwards to the wrapped factory, which builds a new view model on each call.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import ru.meltenex.sunlight.auth_impl.onboarding.data.model.AuthType;

public final class OnboardingPhoneAssistedFactoryImpl implements OnboardingPhoneViewModel.Factory {
  private final OnboardingPhoneViewModelFactory phoneFactory;

  OnboardingPhoneAssistedFactoryImpl(OnboardingPhoneViewModelFactory phoneFactory) {
    this.phoneFactory = phoneFactory;
  }

  public static Provider<OnboardingPhoneViewModel.Factory> create(
      OnboardingPhoneViewModelFactory phoneFactory) {
    // Wraps one adapter in an InstanceFactory, so every get() on the returned Provider yields that
    // same adapter.
    return InstanceFactory.create(new OnboardingPhoneAssistedFactoryImpl(phoneFactory))::get;
  }

  @Override
  public OnboardingPhoneViewModel create(AuthType authType) {
    return phoneFactory.create(authType);
  }
}

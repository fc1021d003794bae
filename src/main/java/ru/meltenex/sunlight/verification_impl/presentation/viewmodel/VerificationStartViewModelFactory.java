/*
 * Produces VerificationResultViewModel objects whose single dependency is a DefaultsHolder, taken
 * from the stored provider each time get() runs.
 */
package ru.meltenex.sunlight.verification_impl.presentation.viewmodel;

import app.router.DefaultsHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerificationStartViewModelFactory implements Factory<VerificationResultViewModel> {
  private final Provider<DefaultsHolder> configProvider;
  
  public VerificationStartViewModelFactory(Provider<DefaultsHolder> configProvider) {
    this.configProvider = configProvider;
  }
  
  @Override 
  public VerificationResultViewModel get() {
    // A new view model is made per call, so a caller that needs one shared instance has to keep
    // the result itself.
    return newInstance(configProvider.get());
  }
  
  public static VerificationStartViewModelFactory create(Provider<DefaultsHolder> configProvider) {
    return new VerificationStartViewModelFactory(configProvider);
  }
  
  public static VerificationResultViewModel newInstance(DefaultsHolder configProvider) {
    return new VerificationResultViewModel(configProvider);
  }
}

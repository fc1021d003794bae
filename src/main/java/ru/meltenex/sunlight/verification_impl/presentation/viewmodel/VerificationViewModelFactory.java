/*
 * Creates VerificationViewModel instances from four dependencies: a FlowHolder of screen flows,
 * the slides interactor, the send interactor and a DefaultsHolder. The interactor providers are
 * typed to the VerificationSlidesInteractor and VerificationSendInteractor interfaces, so any
 * binding of those types can be supplied, not only the Impl classes. get() resolves the four
 * providers and delegates to newInstance.
 */
package ru.meltenex.sunlight.verification_impl.presentation.viewmodel;

import app.router.DefaultsHolder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.sunlight.verification_impl.domain.VerificationSendInteractor;
import ru.meltenex.sunlight.verification_impl.domain.VerificationSlidesInteractor;

public final class VerificationViewModelFactory implements Factory<VerificationViewModel> {
  /**
   * Supplies the FlowHolder, which VerificationStateFactory is able to build.
   */
  private final Provider<VerificationViewModel.FlowHolder> stateProvider;
  
  private final Provider<VerificationSlidesInteractor> slidesProvider;
  
  private final Provider<VerificationSendInteractor> actionProvider;
  
  private final Provider<DefaultsHolder> configProvider;
  
  public VerificationViewModelFactory(Provider<VerificationViewModel.FlowHolder> stateProvider,
      Provider<VerificationSlidesInteractor> slidesProvider,
      Provider<VerificationSendInteractor> actionProvider,
      Provider<DefaultsHolder> configProvider) {
    this.stateProvider = stateProvider;
    this.slidesProvider = slidesProvider;
    this.actionProvider = actionProvider;
    this.configProvider = configProvider;
  }
  
  @Override 
  public VerificationViewModel get() {
    // Each call yields a fresh view model. The FlowHolder it receives is whatever stateProvider
    // returns at that time.
    return newInstance(stateProvider.get(), slidesProvider.get(), actionProvider.get(), configProvider.get());
  }
  
  public static VerificationViewModelFactory create(Provider<VerificationViewModel.FlowHolder> stateProvider,
      Provider<VerificationSlidesInteractor> slidesProvider,
      Provider<VerificationSendInteractor> actionProvider,
      Provider<DefaultsHolder> configProvider) {
    return new VerificationViewModelFactory(stateProvider, slidesProvider, actionProvider, configProvider);
  }
  
  public static VerificationViewModel newInstance(VerificationViewModel.FlowHolder stateProvider,
      VerificationSlidesInteractor slidesProvider, VerificationSendInteractor actionProvider,
      DefaultsHolder configProvider) {
    return new VerificationViewModel(stateProvider, slidesProvider, actionProvider, configProvider);
  }
}

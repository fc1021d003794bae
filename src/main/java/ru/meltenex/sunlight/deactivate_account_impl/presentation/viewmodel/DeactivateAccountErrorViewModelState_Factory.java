/*
 * Builds the FlowHolder for DeactivateAccountErrorViewModel. Unlike the other holders, it carries
 * only a MutableSharedFlow of AgreementEvent and no state flow. Each get call wraps whatever flow
 * the provider returns in a new holder.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import agreement.ui.AgreementEvent;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class DeactivateAccountErrorViewModelState_Factory implements Factory<DeactivateAccountErrorViewModel.FlowHolder> {
  /**
   * The only dependency: the AgreementEvent shared flow placed into the holder.
   */
  private final Provider<MutableSharedFlow<AgreementEvent>> flowProvider;

  public DeactivateAccountErrorViewModelState_Factory(
      Provider<MutableSharedFlow<AgreementEvent>> flowProvider) {
    this.flowProvider = flowProvider;
  }

  @Override
  public DeactivateAccountErrorViewModel.FlowHolder get() {
    // A new holder is built per call, and the provider is queried each time.
    return newInstance(flowProvider.get());
  }

  public static DeactivateAccountErrorViewModelState_Factory create(
      Provider<MutableSharedFlow<AgreementEvent>> flowProvider) {
    return new DeactivateAccountErrorViewModelState_Factory(flowProvider);
  }

  /**
   * Static path for a caller that already holds the shared flow.
   */
  public static DeactivateAccountErrorViewModel.FlowHolder newInstance(
      MutableSharedFlow<AgreementEvent> flow) {
    return new DeactivateAccountErrorViewModel.FlowHolder(flow);
  }
}

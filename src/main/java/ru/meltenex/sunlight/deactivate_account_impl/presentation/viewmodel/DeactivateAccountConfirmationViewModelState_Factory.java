/*
 * Builds the FlowHolder used by DeactivateAccountConfirmationViewModel. It pairs a
 * MutableStateFlow of DeactivationCodeUiState with a MutableSharedFlow of AgreementEvent. Each get
 * call pulls one flow from each provider and wraps the two in a new holder, which the confirmation
 * view model then reads and writes.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import agreement.ui.AgreementEvent;
import agreement.ui.DeactivationCodeUiState;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeactivateAccountConfirmationViewModelState_Factory implements Factory<DeactivateAccountConfirmationViewModel.FlowHolder> {
  /**
   * Despite its name, it supplies the code-screen state flow, passed first to FlowHolder.
   */
  private final Provider<MutableStateFlow<DeactivationCodeUiState>> eventsProvider;

  /**
   * Supplies the event shared flow, passed second; its element type matches the event flow in the
   * agreement holder.
   */
  private final Provider<MutableSharedFlow<AgreementEvent>> sharedFlowProvider;

  public DeactivateAccountConfirmationViewModelState_Factory(
      Provider<MutableStateFlow<DeactivationCodeUiState>> eventsProvider,
      Provider<MutableSharedFlow<AgreementEvent>> sharedFlowProvider) {
    this.eventsProvider = eventsProvider;
    this.sharedFlowProvider = sharedFlowProvider;
  }

  @Override
  public DeactivateAccountConfirmationViewModel.FlowHolder get() {
    // Builds a new holder per call; flows are shared across holders only if the providers return
    // the same objects.
    return newInstance(eventsProvider.get(), sharedFlowProvider.get());
  }

  public static DeactivateAccountConfirmationViewModelState_Factory create(
      Provider<MutableStateFlow<DeactivationCodeUiState>> eventsProvider,
      Provider<MutableSharedFlow<AgreementEvent>> sharedFlowProvider) {
    return new DeactivateAccountConfirmationViewModelState_Factory(eventsProvider, sharedFlowProvider);
  }

  /**
   * Static path for callers that already have both flows; no providers are consulted.
   */
  public static DeactivateAccountConfirmationViewModel.FlowHolder newInstance(
      MutableStateFlow<DeactivationCodeUiState> events, MutableSharedFlow<AgreementEvent> sharedFlow) {
    return new DeactivateAccountConfirmationViewModel.FlowHolder(events, sharedFlow);
  }
}

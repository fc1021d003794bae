package ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel;

import Ne.a_2;

import agreement.ui.AgreementEvent;
import agreement.ui.DeactivationCodeUiState;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import ne.d_2;

/**
 * Builds the confirmation view model's FlowHolder from a code UI state flow and an event flow.
 */
public final class DeactivateAccountConfirmationViewModelState_Factory implements d_2<DeactivateAccountConfirmationViewModel.FlowHolder> {
  /**
   * Despite its name, this supplies the DeactivationCodeUiState flow.
   */
  private final a_2<MutableStateFlow<DeactivationCodeUiState>> eventsProvider;

  private final a_2<MutableSharedFlow<AgreementEvent>> sharedFlowProvider;

  public DeactivateAccountConfirmationViewModelState_Factory(
      a_2<MutableStateFlow<DeactivationCodeUiState>> eventsProvider,
      a_2<MutableSharedFlow<AgreementEvent>> sharedFlowProvider) {
    this.eventsProvider = eventsProvider;
    this.sharedFlowProvider = sharedFlowProvider;
  }

  @Override
  public DeactivateAccountConfirmationViewModel.FlowHolder get() {
    // Each call resolves both flows afresh through their providers.
    return newInstance(eventsProvider.get(), sharedFlowProvider.get());
  }

  public static DeactivateAccountConfirmationViewModelState_Factory create(
      a_2<MutableStateFlow<DeactivationCodeUiState>> eventsProvider,
      a_2<MutableSharedFlow<AgreementEvent>> sharedFlowProvider) {
    return new DeactivateAccountConfirmationViewModelState_Factory(eventsProvider, sharedFlowProvider);
  }

  /**
   * The UI state flow comes first, the AgreementEvent flow second.
   */
  public static DeactivateAccountConfirmationViewModel.FlowHolder newInstance(
      MutableStateFlow<DeactivationCodeUiState> events, MutableSharedFlow<AgreementEvent> sharedFlow) {
    return new DeactivateAccountConfirmationViewModel.FlowHolder(events, sharedFlow);
  }
}

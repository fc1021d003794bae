package ru.meltenex.sunlight.verification_impl.presentation.viewmodel;

import java.io.File;

import inject.Provider;

import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.j_2;

import di.Factory;

import verification.VerificationEvent;
import verification.VerificationScreenState;

/**
 * Produces the FlowHolder that VerificationViewModel receives. It bundles the screen-state flow,
 * the event flow and the file flow supplied by the providers.
 */
public final class VerificationStateFactory implements Factory<VerificationViewModel.FlowHolder> {
  private final Provider<j_2<VerificationScreenState>> updatesProvider;
  
  private final Provider<i_2<VerificationEvent>> actionsProvider;
  
  private final Provider<i_2<File>> fileProvider;
  
  public VerificationStateFactory(Provider<j_2<VerificationScreenState>> updatesProvider,
      Provider<i_2<VerificationEvent>> actionsProvider, Provider<i_2<File>> fileProvider) {
    this.updatesProvider = updatesProvider;
    this.actionsProvider = actionsProvider;
    this.fileProvider = fileProvider;
  }
  
  @Override 
  public VerificationViewModel.FlowHolder get() {
    // All three flows come from providers on each call. Whether two holders share flows depends on
    // how those providers are scoped, not on this factory.
    return newInstance(updatesProvider.get(), actionsProvider.get(), fileProvider.get());
  }
  
  public static VerificationStateFactory create(Provider<j_2<VerificationScreenState>> updatesProvider,
      Provider<i_2<VerificationEvent>> actionsProvider, Provider<i_2<File>> fileProvider) {
    return new VerificationStateFactory(updatesProvider, actionsProvider, fileProvider);
  }
  
  /**
   * The constructor order is screen state, then events, then files. The event and file flows share
   * the i_2 wrapper type and differ only in element type.
   */
  public static VerificationViewModel.FlowHolder newInstance(j_2<VerificationScreenState> updatesProvider,
      i_2<VerificationEvent> actionsProvider, i_2<File> fileProvider) {
    return new VerificationViewModel.FlowHolder(updatesProvider, actionsProvider, fileProvider);
  }
}

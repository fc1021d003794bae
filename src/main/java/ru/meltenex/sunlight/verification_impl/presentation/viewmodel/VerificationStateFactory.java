/*
 * Assembles VerificationViewModel.FlowHolder, which bundles one MutableStateFlow of
 * VerificationScreenState with two MutableSharedFlow streams, one of VerificationEvent and one of
 * File. get() pulls each flow from its provider and passes them to newInstance, which calls the
 * FlowHolder constructor. Whether two holders share the same flows depends on whether the
 * providers return the same objects.
 */
package ru.meltenex.sunlight.verification_impl.presentation.viewmodel;

import dagger.internal.Factory;
import java.io.File;

import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import verification.VerificationEvent;
import verification.VerificationScreenState;

public final class VerificationStateFactory implements Factory<VerificationViewModel.FlowHolder> {
  /**
   * Source of the screen-state flow. A MutableStateFlow always holds a current value, unlike the
   * two shared flows below.
   */
  private final Provider<MutableStateFlow<VerificationScreenState>> updatesProvider;
  
  private final Provider<MutableSharedFlow<VerificationEvent>> actionsProvider;
  
  /**
   * Provides the File stream, which is passed as the third constructor argument.
   */
  private final Provider<MutableSharedFlow<File>> fileProvider;
  
  public VerificationStateFactory(Provider<MutableStateFlow<VerificationScreenState>> updatesProvider,
      Provider<MutableSharedFlow<VerificationEvent>> actionsProvider, Provider<MutableSharedFlow<File>> fileProvider) {
    this.updatesProvider = updatesProvider;
    this.actionsProvider = actionsProvider;
    this.fileProvider = fileProvider;
  }
  
  @Override 
  public VerificationViewModel.FlowHolder get() {
    // The providers are resolved in constructor order: state, then events, then files.
    return newInstance(updatesProvider.get(), actionsProvider.get(), fileProvider.get());
  }
  
  public static VerificationStateFactory create(Provider<MutableStateFlow<VerificationScreenState>> updatesProvider,
      Provider<MutableSharedFlow<VerificationEvent>> actionsProvider, Provider<MutableSharedFlow<File>> fileProvider) {
    return new VerificationStateFactory(updatesProvider, actionsProvider, fileProvider);
  }
  
  /**
   * The constructor order is screen state, then events, then files. The event and file flows share
   * the MutableSharedFlow wrapper type and differ only in element type.
   */
  public static VerificationViewModel.FlowHolder newInstance(MutableStateFlow<VerificationScreenState> updatesProvider,
      MutableSharedFlow<VerificationEvent> actionsProvider, MutableSharedFlow<File> fileProvider) {
    return new VerificationViewModel.FlowHolder(updatesProvider, actionsProvider, fileProvider);
  }
}

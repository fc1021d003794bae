package wiring;

import app.wiring.FlowProviders;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.MutableStateFlow;
import verification.VerificationScreenState;

/**
 * Provides the verification screen's state flow from the flow module; a new flow on every get().
 */
public final class StateFlowModule {
  private StateFlowModule() {
  }

  public static Factory<MutableStateFlow<VerificationScreenState>> provideStateFlow(FlowProviders module) {
    return () -> module.createStateFlow();
  }
}

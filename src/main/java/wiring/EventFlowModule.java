package wiring;

import app.wiring.FlowProviders;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.MutableSharedFlow;
import verification.VerificationEvent;

/**
 * Provides the verification screen's event flow from the flow module; a new flow on every get().
 */
public final class EventFlowModule {
  private EventFlowModule() {
  }

  public static Factory<MutableSharedFlow<VerificationEvent>> provideEventFlow(FlowProviders module) {
    return () -> module.createEventFlow();
  }
}

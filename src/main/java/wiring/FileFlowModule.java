package wiring;

import dagger.internal.Factory;
import java.io.File;

import app.wiring.FlowProviders;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Provides the flow of taken photo files from the flow module; a new flow on every get().
 */
public final class FileFlowModule {
  private FileFlowModule() {
  }

  public static Factory<MutableSharedFlow<File>> provideFileFlow(FlowProviders module) {
    return () -> module.createFileFlow();
  }
}

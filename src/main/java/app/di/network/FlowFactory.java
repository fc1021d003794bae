package app.di.network;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ne.Factory;
import ne.Preconditions;

import app.option.Option2;

/**
 * Supplies the module's Option2 flow; it takes no providers, so get() asks the module afresh each
 * time.
 */
public final class FlowFactory implements Factory<MutableSharedFlow<Option2>> {
  private final WelreViaModule module;

  public FlowFactory(WelreViaModule module) {
    this.module = module;
  }

  public static FlowFactory create(WelreViaModule module) {
    return new FlowFactory(module);
  }

  public static MutableSharedFlow<Option2> provideFlow(WelreViaModule module) {
    // The flow passes through Preconditions.e before it is returned.
    return Preconditions.e(module.createFlow());
  }

  @Override
  public MutableSharedFlow<Option2> get() {
    return provideFlow(module);
  }
}

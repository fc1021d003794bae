package app.di.network;

import kotlinx.coroutines.flow.i_2;

import ne.Factory;
import ne.Preconditions;

import app.option.Option2;

/**
 * Supplies the module's Option2 flow; it takes no providers, so get() asks the module afresh each
 * time.
 */
public final class FlowFactory implements Factory<i_2<Option2>> {
  private final WelreViaModule module;

  public FlowFactory(WelreViaModule module) {
    this.module = module;
  }

  public static FlowFactory create(WelreViaModule module) {
    return new FlowFactory(module);
  }

  public static i_2<Option2> provideFlow(WelreViaModule module) {
    // The flow passes through Preconditions.e before it is returned.
    return Preconditions.e(module.createFlow());
  }

  @Override
  public i_2<Option2> get() {
    return provideFlow(module);
  }
}

package app.di.module;

import kotlinx.coroutines.flow.j_2;
import ne.Factory;
import ne.Preconditions;
import promo.code.ViewState;

/**
 * Yields module.provideStateFlow() as a j_2<ViewState> on each get(); the factory keeps no
 * reference to the flow itself.
 */
public final class ProvideEventFlowFactory implements Factory<j_2<ViewState>> {
  private final AppModule module;

  public ProvideEventFlowFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideEventFlowFactory create(AppModule module) {
    return new ProvideEventFlowFactory(module);
  }

  public static j_2<ViewState> provideEventFlow(AppModule module) {
    return Preconditions.checkNotNull(module.provideStateFlow());
  }

  @Override
  public j_2<ViewState> get() {
    return provideEventFlow(module);
  }
}

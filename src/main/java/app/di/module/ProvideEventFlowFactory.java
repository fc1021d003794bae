package app.di.module;

import dagger.internal.Factory;
import kotlinx.coroutines.flow.MutableStateFlow;
import dagger.internal.Preconditions;
import promo.code.ViewState;

/**
 * Yields module.provideStateFlow() as a MutableStateFlow<ViewState> on each get(); the factory keeps no
 * reference to the flow itself.
 */
public final class ProvideEventFlowFactory implements Factory<MutableStateFlow<ViewState>> {
  private final AppModule module;

  public ProvideEventFlowFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideEventFlowFactory create(AppModule module) {
    return new ProvideEventFlowFactory(module);
  }

  public static MutableStateFlow<ViewState> provideEventFlow(AppModule module) {
    return Preconditions.checkNotNull(module.provideStateFlow());
  }

  @Override
  public MutableStateFlow<ViewState> get() {
    return provideEventFlow(module);
  }
}

package app.di.module;

import kotlinx.coroutines.flow.j_2;
import ne.Factory;
import ne.Preconditions;

/**
 * Same j_2<Boolean> type as ProvideLoadingFlowFactory, but backed by
 * module.provideRefreshingState(); swapping the two factories swaps the states.
 */
public final class ProvideErrorFlowFactory implements Factory<j_2<Boolean>> {
  private final AppModule module;

  public ProvideErrorFlowFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideErrorFlowFactory create(AppModule module) {
    return new ProvideErrorFlowFactory(module);
  }

  public static j_2<Boolean> provideErrorFlow(AppModule module) {
    return Preconditions.checkNotNull(module.provideRefreshingState());
  }

  @Override
  public j_2<Boolean> get() {
    return provideErrorFlow(module);
  }
}

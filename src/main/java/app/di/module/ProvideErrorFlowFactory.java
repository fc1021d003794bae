/*
 * Hands out the MutableStateFlow<Boolean> from module.provideRefreshingState(). get() and the
 * static provideErrorFlow go through the same null check, so both fail the same way when the
 * module returns null.
 */
package app.di.module;

import dagger.internal.Factory;
import kotlinx.coroutines.flow.MutableStateFlow;
import dagger.internal.Preconditions;

/**
 * Same MutableStateFlow<Boolean> type as ProvideLoadingFlowFactory, but backed by
 * module.provideRefreshingState(); swapping the two factories swaps the states.
 */
public final class ProvideErrorFlowFactory implements Factory<MutableStateFlow<Boolean>> {
  /**
   * This is the only state the factory holds; the flow is fetched from the module on demand and
   * never stored here.
   */
  private final AppModule module;

  public ProvideErrorFlowFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideErrorFlowFactory create(AppModule module) {
    return new ProvideErrorFlowFactory(module);
  }

  public static MutableStateFlow<Boolean> provideErrorFlow(AppModule module) {
    return Preconditions.checkNotNull(module.provideRefreshingState());
  }

  @Override
  public MutableStateFlow<Boolean> get() {
    return provideErrorFlow(module);
  }
}

/*
 * Wraps module.provideLoadingState() as a MutableStateFlow<Boolean> factory.
 * ProvideErrorFlowFactory yields the same type, so code that picks between them must go by the
 * class, not the type, to get the loading state.
 */
package app.di.module;

import dagger.internal.Factory;
import kotlinx.coroutines.flow.MutableStateFlow;
import dagger.internal.Preconditions;

public final class ProvideLoadingFlowFactory implements Factory<MutableStateFlow<Boolean>> {
  private final AppModule module;

  public ProvideLoadingFlowFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideLoadingFlowFactory create(AppModule module) {
    return new ProvideLoadingFlowFactory(module);
  }

  public static MutableStateFlow<Boolean> provideLoadingFlow(AppModule module) {
    return Preconditions.checkNotNull(module.provideLoadingState());
  }

  @Override
  public MutableStateFlow<Boolean> get() {
    return provideLoadingFlow(module);
  }
}

package app.di.network;

import dagger.internal.Factory;
import kotlinx.coroutines.flow.MutableSharedFlow;

import dagger.internal.Preconditions;

import ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel.state.WelreViaEffect;

/**
 * Supplies the module's effect flow; it takes no providers, so get() asks the module afresh each
 * time.
 */
public final class FlowFactory implements Factory<MutableSharedFlow<WelreViaEffect>> {
  private final WelreViaModule module;

  public FlowFactory(WelreViaModule module) {
    this.module = module;
  }

  public static FlowFactory create(WelreViaModule module) {
    return new FlowFactory(module);
  }

  public static MutableSharedFlow<WelreViaEffect> provideFlow(WelreViaModule module) {
    // The flow passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNull(module.provideOptionFlow());
  }

  @Override
  public MutableSharedFlow<WelreViaEffect> get() {
    return provideFlow(module);
  }
}

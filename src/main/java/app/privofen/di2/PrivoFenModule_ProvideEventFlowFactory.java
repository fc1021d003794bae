/*
 * Lets Dagger obtain the module's MutableSharedFlow of LikeState; get forwards to the static
 * provideEventFlow, which calls the module.
 */
package app.privofen.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.comments.LikeState;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** Dagger's factory for {@link PrivoFenModule#provideEventFlow}. */
public final class PrivoFenModule_ProvideEventFlowFactory implements Factory<MutableSharedFlow<LikeState>> {
  private final PrivoFenModule module;

  public PrivoFenModule_ProvideEventFlowFactory(PrivoFenModule module) {
    this.module = module;
  }

  @Override
  public MutableSharedFlow<LikeState> get() {
    // No instance is kept here, so every get returns what the module method returns at that call.
    return provideEventFlow(module);
  }

  public static PrivoFenModule_ProvideEventFlowFactory create(PrivoFenModule module) {
    return new PrivoFenModule_ProvideEventFlowFactory(module);
  }

  public static MutableSharedFlow<LikeState> provideEventFlow(PrivoFenModule instance) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventFlow());
  }
}

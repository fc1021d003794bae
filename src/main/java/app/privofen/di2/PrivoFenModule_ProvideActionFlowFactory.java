/*
 * Lets Dagger obtain the module's MutableSharedFlow of CommentRestoreModel: get and the static
 * provideActionFlow both delegate to the module instance.
 */
package app.privofen.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import comment.CommentRestoreModel;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** Dagger's factory for {@link PrivoFenModule#provideActionFlow}. */
public final class PrivoFenModule_ProvideActionFlowFactory implements Factory<MutableSharedFlow<CommentRestoreModel>> {
  private final PrivoFenModule module;

  public PrivoFenModule_ProvideActionFlowFactory(PrivoFenModule module) {
    this.module = module;
  }

  @Override
  public MutableSharedFlow<CommentRestoreModel> get() {
    // Asks the module anew on each call; this factory keeps no instance.
    return provideActionFlow(module);
  }

  public static PrivoFenModule_ProvideActionFlowFactory create(PrivoFenModule module) {
    return new PrivoFenModule_ProvideActionFlowFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static MutableSharedFlow<CommentRestoreModel> provideActionFlow(PrivoFenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionFlow());
  }
}

/*
 * Lets Dagger obtain the module's MutableSharedFlow of VideoReviewAction; get and the static
 * provideUiEventFlow both call the module's provideUiEventFlow.
 */
package app.privofen.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.flow.MutableSharedFlow;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewAction;

/** Dagger's factory for {@link PrivoFenModule#provideUiEventFlow}. */
public final class PrivoFenModule_ProvideUiEventFlowFactory implements Factory<MutableSharedFlow<VideoReviewAction>> {
  private final PrivoFenModule module;

  public PrivoFenModule_ProvideUiEventFlowFactory(PrivoFenModule module) {
    this.module = module;
  }

  @Override
  public MutableSharedFlow<VideoReviewAction> get() {
    // Each call reaches the module, so callers share one flow only if the module method or the
    // component's scoping returns the same one.
    return provideUiEventFlow(module);
  }

  public static PrivoFenModule_ProvideUiEventFlowFactory create(PrivoFenModule module) {
    return new PrivoFenModule_ProvideUiEventFlowFactory(module);
  }

  public static MutableSharedFlow<VideoReviewAction> provideUiEventFlow(PrivoFenModule instance) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUiEventFlow());
  }
}

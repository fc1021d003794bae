package app.di.module;

import dagger.internal.Factory;
import kotlinx.coroutines.flow.MutableSharedFlow;
import dagger.internal.Preconditions;
import rating.AppRatingPopup;

/**
 * Exposes module.provideEventFlow() as an MutableSharedFlow<AppRatingPopup>; each get() calls the module again,
 * with no caching in this class.
 */
public final class ProvideCartFlowFactory implements Factory<MutableSharedFlow<AppRatingPopup>> {
  private final AppModule module;

  public ProvideCartFlowFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideCartFlowFactory create(AppModule module) {
    return new ProvideCartFlowFactory(module);
  }

  public static MutableSharedFlow<AppRatingPopup> provideCartFlow(AppModule module) {
    return Preconditions.checkNotNull(module.provideEventFlow());
  }

  @Override
  public MutableSharedFlow<AppRatingPopup> get() {
    return provideCartFlow(module);
  }
}

package app.di.module;

import kotlinx.coroutines.flow.i_2;
import ne.Factory;
import ne.Preconditions;
import rating.AppRatingPopup;

/**
 * Exposes module.provideEventFlow() as an i_2<AppRatingPopup>; each get() calls the module again,
 * with no caching in this class.
 */
public final class ProvideCartFlowFactory implements Factory<i_2<AppRatingPopup>> {
  private final AppModule module;

  public ProvideCartFlowFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideCartFlowFactory create(AppModule module) {
    return new ProvideCartFlowFactory(module);
  }

  public static i_2<AppRatingPopup> provideCartFlow(AppModule module) {
    return Preconditions.checkNotNull(module.provideEventFlow());
  }

  @Override
  public i_2<AppRatingPopup> get() {
    return provideCartFlow(module);
  }
}

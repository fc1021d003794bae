/*
 * Lets Dagger obtain the ReviewCardMapper from the module's provideReviewMapper; the factory only
 * stores the module and forwards every get to it.
 */
package app.privofen.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.ReviewCardMapper;

/** Dagger's factory for {@link PrivoFenModule#provideReviewMapper}. */
public final class PrivoFenModule_ProvideReviewMapperFactory implements Factory<ReviewCardMapper> {
  private final PrivoFenModule module;

  public PrivoFenModule_ProvideReviewMapperFactory(PrivoFenModule module) {
    this.module = module;
  }

  @Override
  public ReviewCardMapper get() {
    // Nothing is cached here: each get calls the module again.
    return provideReviewMapper(module);
  }

  public static PrivoFenModule_ProvideReviewMapperFactory create(PrivoFenModule module) {
    return new PrivoFenModule_ProvideReviewMapperFactory(module);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static ReviewCardMapper provideReviewMapper(PrivoFenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReviewMapper());
  }
}

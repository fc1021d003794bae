/*
 * Lets Dagger obtain the FeedEndMapper that the module's provideCommentsMapper builds; create and
 * the constructor only store the module.
 */
package app.privofen.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FeedEndMapper;

/** Dagger's factory for {@link PrivoFenModule#provideCommentsMapper}. */
public final class PrivoFenModule_ProvideCommentsMapperFactory implements Factory<FeedEndMapper> {
  private final PrivoFenModule module;

  public PrivoFenModule_ProvideCommentsMapperFactory(PrivoFenModule module) {
    this.module = module;
  }

  @Override
  public FeedEndMapper get() {
    // Each call reaches the module again; nothing is cached here.
    return provideCommentsMapper(module);
  }

  public static PrivoFenModule_ProvideCommentsMapperFactory create(PrivoFenModule module) {
    return new PrivoFenModule_ProvideCommentsMapperFactory(module);
  }

  /**
   * Fails with a NullPointerException instead of returning a null mapper.
   */
  public static FeedEndMapper provideCommentsMapper(PrivoFenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentsMapper());
  }
}

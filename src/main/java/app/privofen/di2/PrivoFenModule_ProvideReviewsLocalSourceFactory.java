/*
 * Lets Dagger obtain the AnalyticsMapper from the module's provideReviewsLocalSource; get forwards
 * to the static method, which calls the module.
 */
package app.privofen.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.analytics10.AnalyticsMapper;

/** Dagger's factory for {@link PrivoFenModule#provideReviewsLocalSource}. */
public final class PrivoFenModule_ProvideReviewsLocalSourceFactory implements Factory<AnalyticsMapper> {
  private final PrivoFenModule module;

  public PrivoFenModule_ProvideReviewsLocalSourceFactory(PrivoFenModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsMapper get() {
    // Each call asks the module again; nothing is stored besides the module.
    return provideReviewsLocalSource(module);
  }

  public static PrivoFenModule_ProvideReviewsLocalSourceFactory create(PrivoFenModule module) {
    return new PrivoFenModule_ProvideReviewsLocalSourceFactory(module);
  }

  public static AnalyticsMapper provideReviewsLocalSource(PrivoFenModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewsLocalSource());
  }
}

/*
 * Lets Dagger obtain the SympathyPopupFactory from the module's provideReviewsCache, forwarding
 * each get through the static method.
 */
package app.privofen.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.analytics9.SympathyPopupFactory;

/** Dagger's factory for {@link PrivoFenModule#provideReviewsCache}. */
public final class PrivoFenModule_ProvideReviewsCacheFactory implements Factory<SympathyPopupFactory> {
  private final PrivoFenModule module;

  public PrivoFenModule_ProvideReviewsCacheFactory(PrivoFenModule module) {
    this.module = module;
  }

  @Override
  public SympathyPopupFactory get() {
    // No instance is kept here; every call reaches the module.
    return provideReviewsCache(module);
  }

  public static PrivoFenModule_ProvideReviewsCacheFactory create(PrivoFenModule module) {
    return new PrivoFenModule_ProvideReviewsCacheFactory(module);
  }

  public static SympathyPopupFactory provideReviewsCache(PrivoFenModule instance) {
    // Returning null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewsCache());
  }
}

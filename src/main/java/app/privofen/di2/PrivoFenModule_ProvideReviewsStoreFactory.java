/*
 * Lets Dagger obtain the EntityMapper from the module's provideReviewsStore, forwarding each get
 * to the module.
 */
package app.privofen.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mapping.EntityMapper;

/** Dagger's factory for {@link PrivoFenModule#provideReviewsStore}. */
public final class PrivoFenModule_ProvideReviewsStoreFactory implements Factory<EntityMapper> {
  private final PrivoFenModule module;

  public PrivoFenModule_ProvideReviewsStoreFactory(PrivoFenModule module) {
    this.module = module;
  }

  @Override
  public EntityMapper get() {
    // No instance is kept; the module decides what each call returns.
    return provideReviewsStore(module);
  }

  public static PrivoFenModule_ProvideReviewsStoreFactory create(PrivoFenModule module) {
    return new PrivoFenModule_ProvideReviewsStoreFactory(module);
  }

  public static EntityMapper provideReviewsStore(PrivoFenModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewsStore());
  }
}

/*
 * Produces the in-app review launcher by pulling a context and a dispatchers provider from two
 * injected providers and handing them to the services module. get goes through the static
 * provideInAppReview, the same path direct callers use, so the null check on the module result
 * applies either way.
 */
package app.di.network2;

import android.content.Context;
import dagger.internal.Preconditions;

import dispatchers.DispatchersProvider;
import ru.meltenex.sunlight.app_rating_impl.presentation.inappreview.InAppReviewLauncher;

public final class InAppReviewFactory implements dagger.internal.Factory<InAppReviewLauncher> {
  private final ServicesModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<DispatchersProvider> inAppReviewDepsProvider;

  public InAppReviewFactory(ServicesModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DispatchersProvider> inAppReviewDepsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.inAppReviewDepsProvider = inAppReviewDepsProvider;
  }

  public static InAppReviewFactory create(ServicesModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DispatchersProvider> inAppReviewDepsProvider) {
    return new InAppReviewFactory(module, contextProvider, inAppReviewDepsProvider);
  }

  /**
   * Both arguments go straight to the module; the result passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static InAppReviewLauncher provideInAppReview(ServicesModule module, Context context,
      DispatchersProvider deps) {
    return Preconditions.checkNotNullFromProvides(module.provideInAppReviewManager(context, deps));
  }

  @Override
  public InAppReviewLauncher get() {
    // The two providers are read in argument order, context first, on every get; no result is
    // stored here.
    return provideInAppReview(module, contextProvider.get(), inAppReviewDepsProvider.get());
  }
}

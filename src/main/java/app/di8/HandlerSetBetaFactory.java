/*
 * Maps an AnalyticsParamsEnricher set to another such set through MiddlewareModule's
 * provideMiddlewaresSetCopy, the same shape as HandlerSetAltFactory with a different module
 * method. get() asks its Provider for the input set every time. The static
 * provideEventHandlersBeta then returns the module's set unless it is null, in which case
 * checkNotNullFromProvides throws NullPointerException. Whether the returned set is a new copy is
 * decided by the module.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.analytics.params2.AnalyticsParamsEnricher;
import java.util.Set;

public final class HandlerSetBetaFactory implements Factory<Set<AnalyticsParamsEnricher>> {
  private final MiddlewareModule module;

  private final Provider<Set<AnalyticsParamsEnricher>> handlersProvider;

  public HandlerSetBetaFactory(MiddlewareModule module,
      Provider<Set<AnalyticsParamsEnricher>> handlersProvider) {
    this.module = module;
    this.handlersProvider = handlersProvider;
  }

  @Override
  public Set<AnalyticsParamsEnricher> get() {
    return provideEventHandlersBeta(module, handlersProvider.get());
  }

  public static Set<AnalyticsParamsEnricher> provideEventHandlersBeta(MiddlewareModule module,
      Set<AnalyticsParamsEnricher> handlersProvider) {
    // The result of provideMiddlewaresSetCopy passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideMiddlewaresSetCopy(handlersProvider));
  }

  public static HandlerSetBetaFactory create(MiddlewareModule module,
      Provider<Set<AnalyticsParamsEnricher>> handlersProvider) {
    return new HandlerSetBetaFactory(module, handlersProvider);
  }
}

/*
 * Turns one Set of AnalyticsParamsEnricher into another through MiddlewareModule's
 * provideMiddlewaresSet; the input and output share a type, but the returned set is whatever the
 * module builds. get() reads the input set from its Provider on each call and delegates to the
 * static provideEventHandlersAlt. An empty result passes the null check, while a null result
 * throws NullPointerException.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.analytics.params2.AnalyticsParamsEnricher;
import java.util.Set;

public final class HandlerSetAltFactory implements Factory<Set<AnalyticsParamsEnricher>> {
  private final MiddlewareModule module;

  private final Provider<Set<AnalyticsParamsEnricher>> handlersProvider;

  public HandlerSetAltFactory(MiddlewareModule module,
      Provider<Set<AnalyticsParamsEnricher>> handlersProvider) {
    this.module = module;
    this.handlersProvider = handlersProvider;
  }

  @Override
  public Set<AnalyticsParamsEnricher> get() {
    return provideEventHandlersAlt(module, handlersProvider.get());
  }

  public static Set<AnalyticsParamsEnricher> provideEventHandlersAlt(MiddlewareModule module,
      Set<AnalyticsParamsEnricher> handlersProvider) {
    // The module method is provideMiddlewaresSet; the result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideMiddlewaresSet(handlersProvider));
  }

  public static HandlerSetAltFactory create(MiddlewareModule module,
      Provider<Set<AnalyticsParamsEnricher>> handlersProvider) {
    return new HandlerSetAltFactory(module, handlersProvider);
  }
}

/*
 * Builds an EnrichEventUseCase through UseCaseModule's provideEnrichEventUseCase from two inputs:
 * the AnalyticsParamsEnricher set and an EnrichEventUseCase.Factory. get() calls handlersProvider
 * before paramsProvider, so any side effects of those Providers happen in that order. It then
 * delegates to the static method, which throws NullPointerException if the module returns null.
 * EnrichEventUseCaseAltFactory takes the same inputs but calls the FromSet module method.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.analytics.params2.AnalyticsParamsEnricher;
import java.util.Set;
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.EnrichEventUseCase;

public final class EnrichEventUseCaseFactory implements Factory<EnrichEventUseCase> {
  private final UseCaseModule module;

  private final Provider<Set<AnalyticsParamsEnricher>> handlersProvider;

  /**
   * Named as if it supplied params, but it yields the EnrichEventUseCase.Factory that is handed to
   * the module.
   */
  private final Provider<EnrichEventUseCase.Factory> paramsProvider;

  public EnrichEventUseCaseFactory(UseCaseModule module,
      Provider<Set<AnalyticsParamsEnricher>> handlersProvider,
      Provider<EnrichEventUseCase.Factory> paramsProvider) {
    this.module = module;
    this.handlersProvider = handlersProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public EnrichEventUseCase get() {
    return provideEnrichEventUseCase(module, handlersProvider.get(), paramsProvider.get());
  }

  public static EnrichEventUseCaseFactory create(UseCaseModule module,
      Provider<Set<AnalyticsParamsEnricher>> handlersProvider,
      Provider<EnrichEventUseCase.Factory> paramsProvider) {
    return new EnrichEventUseCaseFactory(module, handlersProvider, paramsProvider);
  }

  public static EnrichEventUseCase provideEnrichEventUseCase(UseCaseModule module,
      Set<AnalyticsParamsEnricher> handlersProvider,
      EnrichEventUseCase.Factory paramsProvider) {
    // The set is passed first and the factory second; the result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideEnrichEventUseCase(handlersProvider, paramsProvider));
  }
}

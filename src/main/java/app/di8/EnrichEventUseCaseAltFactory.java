/*
 * Builds an EnrichEventUseCase from a set of AnalyticsParamsEnricher values plus an
 * EnrichEventUseCase.Factory, using UseCaseModule's provideEnrichEventUseCaseFromSet. It differs
 * from EnrichEventUseCaseFactory only in which module method it calls. On each get(), both
 * providers are read fresh, the set first and the factory second, before the static method runs.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.analytics.params2.AnalyticsParamsEnricher;
import java.util.Set;
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.EnrichEventUseCase;

public final class EnrichEventUseCaseAltFactory implements Factory<EnrichEventUseCase> {
  private final UseCaseModule module;

  /**
   * Despite the field name, this yields the enricher set itself. An empty set is passed on
   * unchanged, and what the use case does with it is up to the module.
   */
  private final Provider<Set<AnalyticsParamsEnricher>> handlersProvider;

  private final Provider<EnrichEventUseCase.Factory> paramsProvider;

  public EnrichEventUseCaseAltFactory(UseCaseModule module,
      Provider<Set<AnalyticsParamsEnricher>> handlersProvider,
      Provider<EnrichEventUseCase.Factory> paramsProvider) {
    this.module = module;
    this.handlersProvider = handlersProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public EnrichEventUseCase get() {
    return provideEnrichEventUseCaseFromSet(module, handlersProvider.get(), paramsProvider.get());
  }

  public static EnrichEventUseCaseAltFactory create(UseCaseModule module,
      Provider<Set<AnalyticsParamsEnricher>> handlersProvider,
      Provider<EnrichEventUseCase.Factory> paramsProvider) {
    return new EnrichEventUseCaseAltFactory(module, handlersProvider, paramsProvider);
  }

  public static EnrichEventUseCase provideEnrichEventUseCaseFromSet(UseCaseModule module,
      Set<AnalyticsParamsEnricher> handlersProvider,
      EnrichEventUseCase.Factory paramsProvider) {
    // The module's FromSet variant receives the set and the factory in this order; the result
    // passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideEnrichEventUseCaseFromSet(handlersProvider, paramsProvider));
  }
}

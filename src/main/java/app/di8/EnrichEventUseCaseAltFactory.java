package app.di8;

import javax.inject.Provider;
import app.analytics.params2.AnalyticsParamsEnricher;
import java.util.Set;
import ne.d_2;
import ne.f_2;
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.EnrichEventUseCase;

/**
 * Same inputs as EnrichEventUseCaseFactory, but it calls the module's
 * provideEnrichEventUseCaseFromSet instead.
 */
public final class EnrichEventUseCaseAltFactory implements d_2<EnrichEventUseCase> {
  private final UseCaseModule module;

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
    // Both providers are read on every call.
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
    // passes through f_2.e.
    return f_2.e(module.provideEnrichEventUseCaseFromSet(handlersProvider, paramsProvider));
  }
}

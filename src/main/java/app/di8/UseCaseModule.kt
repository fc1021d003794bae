/*
 * Creates EnrichEventUseCase through its injected Factory from the graph's set of
 * AnalyticsParamsEnricher.
 */
package app.di8

import dagger.Module
import dagger.Provides
import app.analytics.params2.AnalyticsParamsEnricher
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.EnrichEventUseCase

@Module
class UseCaseModule {

    @Provides
    fun provideEnrichEventUseCase(
        middlewares: Set<@JvmSuppressWildcards AnalyticsParamsEnricher>,
        factory: EnrichEventUseCase.Factory,
    ): EnrichEventUseCase = factory.create(middlewares)

    /**
     * Builds the object the same way as provideEnrichEventUseCase: the injected enricher set goes
     * unchanged to factory.create.
     */
    @Provides
    fun provideEnrichEventUseCaseFromSet(
        middlewares: Set<@JvmSuppressWildcards AnalyticsParamsEnricher>,
        factory: EnrichEventUseCase.Factory,
    ): EnrichEventUseCase = factory.create(middlewares)
}

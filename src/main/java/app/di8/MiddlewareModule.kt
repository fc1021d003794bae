/*
 * Gathers analytics parameter enrichers for the graph. Sets come from AnalyticsDependencies
 * (shutdownTasks, interceptors, startupTasks), and DateParamEnricher and SessionParamsEnricher are
 * contributed on their own. UseCaseModule hands a Set<AnalyticsParamsEnricher> to
 * EnrichEventUseCase.Factory.
 */
package app.di8

import app.analytics8.AnalyticsDependencies
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet
import app.analytics.params2.AnalyticsParamsEnricher
import app.analytics.params2.DateParamEnricher
import app.analytics.params2.SessionParamsEnricher

/**
 * Обработчики аналитических событий.
 */
@Module
class MiddlewareModule {

    @Provides
    fun provideMiddlewaresFromDependencies(
        dependencies: AnalyticsDependencies,
    ): Set<@JvmSuppressWildcards AnalyticsParamsEnricher> =
        dependencies.shutdownTasks

    @Provides
    @IntoSet
    fun provideMiddlewaresSet(
        middlewares: Set<@JvmSuppressWildcards AnalyticsParamsEnricher>,
    ): Set<@JvmSuppressWildcards AnalyticsParamsEnricher> = middlewares

    @Provides
    @ElementsIntoSet
    fun provideMiddlewaresSetCopy(
        middlewares: Set<@JvmSuppressWildcards AnalyticsParamsEnricher>,
    ): Set<@JvmSuppressWildcards AnalyticsParamsEnricher> = middlewares

    @Provides
    fun provideMiddlewaresFromDependenciesAlt(
        dependencies: AnalyticsDependencies,
    ): Set<@JvmSuppressWildcards AnalyticsParamsEnricher> =
        dependencies.interceptors

    /**
     * Each enricher is injected and added as a single element; an element equal to one already
     * present is not added twice.
     */
    @Provides
    @IntoSet
    fun provideDateParamEnricher(middleware: DateParamEnricher): AnalyticsParamsEnricher = middleware

    @Provides
    @IntoSet
    fun provideSessionParamsEnricher(middleware: SessionParamsEnricher): AnalyticsParamsEnricher = middleware

    /**
     * Contributes the host's startupTasks to the multibound set element by element.
     */
    @Provides
    @ElementsIntoSet
    fun provideMiddlewaresFromDependenciesCopy(
        dependencies: AnalyticsDependencies,
    ): Set<@JvmSuppressWildcards AnalyticsParamsEnricher> =
        dependencies.startupTasks
}

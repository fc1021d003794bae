/*
 * Builds FiltersMapper objects from an Analytics provider. create or the constructor stores the
 * provider, and each get resolves one Analytics from it and hands it to newInstance, which
 * constructs a new mapper.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper;

public final class CardAnalyticsMapperFactory implements dagger.internal.Factory<FiltersMapper> {
    private final javax.inject.Provider<ru.meltenex.analytic.Analytics> provider;

    public CardAnalyticsMapperFactory(javax.inject.Provider<ru.meltenex.analytic.Analytics> provider) {
        this.provider = provider;
    }

    public static CardAnalyticsMapperFactory create(javax.inject.Provider<ru.meltenex.analytic.Analytics> provider) {
        return new CardAnalyticsMapperFactory(provider);
    }

    public static FiltersMapper newInstance(ru.meltenex.analytic.Analytics analytics) {
        return new FiltersMapper(analytics);
    }

    @Override
    public FiltersMapper get() {
        // The provider is queried on each call rather than at construction, so the scope of the
        // Analytics binding decides whether mappers share one instance.
        return newInstance(this.provider.get());
    }
}

/*
 * Builds ReviewLikesAnalyticsMapper objects from a SympathyPopupFactory provider. The provider is
 * stored at construction and resolved again on each get, and each get yields a new mapper.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper;

public final class CardDataMapperFactory implements dagger.internal.Factory<ReviewLikesAnalyticsMapper> {
    private final javax.inject.Provider<app.analytics9.SympathyPopupFactory> provider;

    public CardDataMapperFactory(javax.inject.Provider<app.analytics9.SympathyPopupFactory> provider) {
        this.provider = provider;
    }

    public static CardDataMapperFactory create(javax.inject.Provider<app.analytics9.SympathyPopupFactory> provider) {
        return new CardDataMapperFactory(provider);
    }

    /**
     * Builds the mapper from an already resolved SympathyPopupFactory, so it can be called without
     * any provider; get routes through here as well.
     */
    public static ReviewLikesAnalyticsMapper newInstance(app.analytics9.SympathyPopupFactory analyticsFactory) {
        return new ReviewLikesAnalyticsMapper(analyticsFactory);
    }

    @Override
    public ReviewLikesAnalyticsMapper get() {
        return newInstance(this.provider.get());
    }
}

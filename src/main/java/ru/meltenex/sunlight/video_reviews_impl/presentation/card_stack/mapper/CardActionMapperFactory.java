/*
 * Supplies FullFeedAnalyticsMapper objects to Dagger: getInstance returns one shared factory,
 * while get and newInstance build a new mapper on every call because the mapper needs no
 * dependencies.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper;

import dagger.internal.Factory;

public final class CardActionMapperFactory implements Factory<FullFeedAnalyticsMapper> {

    /**
     * The holder class is initialized the first time getInstance reads INSTANCE, and JVM class
     * initialization runs only once.
     */
    private static final class SingletonHolder {
        private static final CardActionMapperFactory INSTANCE = new CardActionMapperFactory();
    }

    public static CardActionMapperFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static FullFeedAnalyticsMapper newInstance() {
        return new FullFeedAnalyticsMapper();
    }

    @Override
    public FullFeedAnalyticsMapper get() {
        return newInstance();
    }
}

/*
 * Supplies PopupMapper objects to Dagger: one lazily created factory instance is shared through
 * getInstance, and each get or newInstance call returns a new mapper that takes no arguments.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper;

import dagger.internal.Factory;

public final class CardStackMapperFactory implements Factory<PopupMapper> {

    private static final class SingletonHolder {
        private static final CardStackMapperFactory INSTANCE = new CardStackMapperFactory();
    }

    public static CardStackMapperFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static PopupMapper newInstance() {
        return new PopupMapper();
    }

    @Override
    public PopupMapper get() {
        return newInstance();
    }
}

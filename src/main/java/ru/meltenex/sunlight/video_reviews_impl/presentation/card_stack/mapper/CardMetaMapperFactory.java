/*
 * Supplies CommentUiMapper objects to Dagger: one lazily created factory instance is shared
 * through getInstance, and each get or newInstance call returns a new mapper built with no
 * arguments.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper;

import dagger.internal.Factory;

public final class CardMetaMapperFactory implements Factory<CommentUiMapper> {

    private static final class SingletonHolder {
        private static final CardMetaMapperFactory INSTANCE = new CardMetaMapperFactory();
    }

    public static CardMetaMapperFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static CommentUiMapper newInstance() {
        return new CommentUiMapper();
    }

    @Override
    public CommentUiMapper get() {
        return newInstance();
    }
}

/*
 * Supplies EmptyMapper objects, which need no dependencies, from one shared factory held in a
 * nested class.
 */
package org.gallarel.android.sdk.internal.database.mapper;

import dagger.internal.Factory;

public final class EmptyMapperFactory implements Factory<EmptyMapper> {
    @Override
    public EmptyMapper get() {
        return new EmptyMapper();
    }

    public static EmptyMapperFactory create() {
        // The holder class is initialized once on first access, so every create() returns the same
        // factory.
        return MapperHolder.INSTANCE;
    }

    public static EmptyMapper newInstance() {
        return new EmptyMapper();
    }

    private static final class MapperHolder {
        private static final EmptyMapperFactory INSTANCE = new EmptyMapperFactory();
    }
};

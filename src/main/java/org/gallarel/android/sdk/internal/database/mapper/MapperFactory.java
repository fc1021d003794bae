/*
 * Supplies SimpleMapper objects, which need no dependencies, through a single lazily created
 * factory.
 */
package org.gallarel.android.sdk.internal.database.mapper;

import dagger.internal.Factory;

public final class MapperFactory implements Factory<SimpleMapper> {
    @Override
    public SimpleMapper get() {
        return new SimpleMapper();
    }

    public static MapperFactory create() {
        // The holder is initialized once, so create() always returns the same factory, while get()
        // still builds a new mapper on each call.
        return MapperHolder.INSTANCE;
    }

    public static SimpleMapper newInstance() {
        return new SimpleMapper();
    }

    private static final class MapperHolder {
        private static final MapperFactory INSTANCE = new MapperFactory();
    }
}

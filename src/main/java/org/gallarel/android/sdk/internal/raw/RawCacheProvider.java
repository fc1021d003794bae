package org.gallarel.android.sdk.internal.raw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import monarchy.SimpleMonarchy;

public final class RawCacheProvider implements Factory<SimpleMonarchy> {
    /**
     * Static entry point that takes an already resolved RealmConfiguration and passes it to RawModule.
     */
    public static SimpleMonarchy provideRawCache(final RealmConfiguration realm) {
        // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(RawModule.provideRawCache(realm));
    }
}

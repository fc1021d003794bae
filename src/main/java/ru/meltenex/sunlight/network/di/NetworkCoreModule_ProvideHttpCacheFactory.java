/*
 * Supplies an OkHttp Cache to Dagger by passing an Android Context to
 * NetworkCoreModule.provideHttpCache. The Context is fetched from its provider only when get runs,
 * and the static provideHttpCache serves callers that already have a Context.
 */
package ru.meltenex.sunlight.network.di;

import android.content.Context;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkCoreModule_ProvideHttpCacheFactory implements Factory<Cache> {
    private final NetworkCoreModule module;
    private final Provider<Context> contextProvider;

    public NetworkCoreModule_ProvideHttpCacheFactory(
            NetworkCoreModule module,
            Provider<Context> contextProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static NetworkCoreModule_ProvideHttpCacheFactory create(
            NetworkCoreModule module,
            Provider<Context> contextProvider
    ) {
        return new NetworkCoreModule_ProvideHttpCacheFactory(module, contextProvider);
    }

    public static Cache provideHttpCache(NetworkCoreModule module, Context context) {
        // A null Cache from the module becomes a NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNull(
                module.provideHttpCache(context)
        );
    }

    @Override
    public Cache get() {
        return provideHttpCache(module, contextProvider.get());
    }
}

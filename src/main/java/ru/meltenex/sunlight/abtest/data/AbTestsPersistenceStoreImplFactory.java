/*
 * Builds AbTestsPersistenceStoreImpl objects for dependency injection from three providers: a
 * DispatchersProvider, a Gson and an AbTestsCache. create only wraps the providers, get() takes
 * one value from each, and the static newInstance passes those values to the constructor.
 */
package ru.meltenex.sunlight.abtest.data;

import com.google.gson.Gson;

import dispatchers.DispatchersProvider;

public final class AbTestsPersistenceStoreImplFactory implements dagger.internal.Factory<AbTestsPersistenceStoreImpl> {
    private final javax.inject.Provider<DispatchersProvider> storeProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<AbTestsCache> cacheProvider;

    public AbTestsPersistenceStoreImplFactory(javax.inject.Provider<DispatchersProvider> storeProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<AbTestsCache> cacheProvider) {
        this.storeProvider = storeProvider;
        this.gsonProvider = gsonProvider;
        this.cacheProvider = cacheProvider;
    }

    public static AbTestsPersistenceStoreImplFactory create(javax.inject.Provider<DispatchersProvider> storeProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<AbTestsCache> cacheProvider) {
        return new AbTestsPersistenceStoreImplFactory(storeProvider, gsonProvider, cacheProvider);
    }

    public static AbTestsPersistenceStoreImpl newInstance(DispatchersProvider storeProvider, Gson gsonProvider, AbTestsCache cacheProvider) {
        return new AbTestsPersistenceStoreImpl(storeProvider, gsonProvider, cacheProvider);
    }

    /**
     * Each call constructs a new AbTestsPersistenceStoreImpl. Java evaluates the arguments left to
     * right, so the providers are asked in constructor order, and an exception from one means the
     * later ones are never called.
     */
    @Override
    public AbTestsPersistenceStoreImpl get() {
        return newInstance(storeProvider.get(), gsonProvider.get(), cacheProvider.get());
    }
}

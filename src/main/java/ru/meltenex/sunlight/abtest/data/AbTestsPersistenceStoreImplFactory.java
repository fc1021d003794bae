package ru.meltenex.sunlight.abtest.data;

import com.google.gson.Gson;

import dispatchers.DispatchersProvider;

/**
 * Factory for AbTestsPersistenceStoreImpl. Despite the field names, the three providers supply
 * dispatchers, Gson and the file provider, in that order.
 */
public final class AbTestsPersistenceStoreImplFactory implements ne.d_2<AbTestsPersistenceStoreImpl> {
    private final Ne.a_2<DispatchersProvider> storeProvider;
    private final Ne.a_2<Gson> gsonProvider;
    private final Ne.a_2<AbTestsCache> cacheProvider;

    public AbTestsPersistenceStoreImplFactory(Ne.a_2<DispatchersProvider> storeProvider, Ne.a_2<Gson> gsonProvider, Ne.a_2<AbTestsCache> cacheProvider) {
        this.storeProvider = storeProvider;
        this.gsonProvider = gsonProvider;
        this.cacheProvider = cacheProvider;
    }

    public static AbTestsPersistenceStoreImplFactory create(Ne.a_2<DispatchersProvider> storeProvider, Ne.a_2<Gson> gsonProvider, Ne.a_2<AbTestsCache> cacheProvider) {
        return new AbTestsPersistenceStoreImplFactory(storeProvider, gsonProvider, cacheProvider);
    }

    /**
     * The argument order must match the AbTestsPersistenceStoreImpl constructor. All three
     * parameters have distinct types, so a swap would fail to compile.
     */
    public static AbTestsPersistenceStoreImpl newInstance(DispatchersProvider storeProvider, Gson gsonProvider, AbTestsCache cacheProvider) {
        return new AbTestsPersistenceStoreImpl(storeProvider, gsonProvider, cacheProvider);
    }

    @Override
    public AbTestsPersistenceStoreImpl get() {
        // Each get() resolves all three providers and returns a new store.
        return newInstance(storeProvider.get(), gsonProvider.get(), cacheProvider.get());
    }
}

/*
 * Wires PrivoFenLoadingDataMapper into Dagger from a single DispatchersProvider provider, passed
 * in through create or the public constructor and kept unresolved until get.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper;

/**
 * Factory for PrivoFenLoadingDataMapper; dispatchers are resolved on each get(), giving one
 * new mapper per call.
 */
public final class PrivoFenLoadingDataMapperFactory implements dagger.internal.Factory<PrivoFenLoadingDataMapper> {
    private final javax.inject.Provider<dispatchers.DispatchersProvider> provider;

    public PrivoFenLoadingDataMapperFactory(javax.inject.Provider<dispatchers.DispatchersProvider> provider) {
        this.provider = provider;
    }

    public static PrivoFenLoadingDataMapperFactory create(javax.inject.Provider<dispatchers.DispatchersProvider> provider) {
        return new PrivoFenLoadingDataMapperFactory(provider);
    }

    /**
     * Builds the mapper from an already resolved DispatchersProvider, so code outside Dagger can
     * construct one directly; get passes the provider's current value through here.
     */
    public static PrivoFenLoadingDataMapper newInstance(dispatchers.DispatchersProvider dispatchers) {
        return new PrivoFenLoadingDataMapper(dispatchers);
    }

    @Override
    public PrivoFenLoadingDataMapper get() {
        return newInstance(this.provider.get());
    }
}

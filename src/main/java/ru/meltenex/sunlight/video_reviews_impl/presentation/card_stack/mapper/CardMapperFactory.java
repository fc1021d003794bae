/*
 * Builds DotActionMapper objects from a DispatchersProvider provider. The provider is kept
 * unresolved until get, which fetches a DispatchersProvider and passes it to newInstance for a new
 * mapper.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper;

public final class CardMapperFactory implements dagger.internal.Factory<DotActionMapper> {
    private final javax.inject.Provider<dispatchers.DispatchersProvider> provider;

    public CardMapperFactory(javax.inject.Provider<dispatchers.DispatchersProvider> provider) {
        this.provider = provider;
    }

    public static CardMapperFactory create(javax.inject.Provider<dispatchers.DispatchersProvider> provider) {
        return new CardMapperFactory(provider);
    }

    public static DotActionMapper newInstance(dispatchers.DispatchersProvider dispatchersProvider) {
        return new DotActionMapper(dispatchersProvider);
    }

    @Override
    public DotActionMapper get() {
        // Each call produces a new mapper, even when the provider returns the same
        // DispatchersProvider each time.
        return newInstance(this.provider.get());
    }
}

/*
 * Builds FeedItemMapper objects from two providers, one for ClipUriResolver and one for
 * DispatchersProvider. Both providers are stored unresolved by create or the constructor. On each
 * get, both are resolved and passed to newInstance, which constructs a new mapper.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper;

public final class CardStateMapperFactory implements dagger.internal.Factory<FeedItemMapper> {
    /**
     * Stays unresolved until get, so a ClipUriResolver is created or fetched only when a mapper is
     * requested.
     */
    private final javax.inject.Provider<ru.meltenex.shared.video_recorder.domain.interactor.ClipUriResolver> interactorProvider;
    private final javax.inject.Provider<dispatchers.DispatchersProvider> provider;

    public CardStateMapperFactory(
            javax.inject.Provider<ru.meltenex.shared.video_recorder.domain.interactor.ClipUriResolver> interactorProvider,
            javax.inject.Provider<dispatchers.DispatchersProvider> provider
    ) {
        this.interactorProvider = interactorProvider;
        this.provider = provider;
    }

    public static CardStateMapperFactory create(
            javax.inject.Provider<ru.meltenex.shared.video_recorder.domain.interactor.ClipUriResolver> interactorProvider,
            javax.inject.Provider<dispatchers.DispatchersProvider> provider
    ) {
        return new CardStateMapperFactory(interactorProvider, provider);
    }

    public static FeedItemMapper newInstance(
            ru.meltenex.shared.video_recorder.domain.interactor.ClipUriResolver clipResolver,
            dispatchers.DispatchersProvider dispatchers
    ) {
        return new FeedItemMapper(clipResolver, dispatchers);
    }

    @Override
    public FeedItemMapper get() {
        // Java evaluates arguments left to right, so the resolver is fetched before the
        // dispatchers. Both land in newInstance in the same positional order the FeedItemMapper
        // constructor expects, and if either provider throws, no mapper is built.
        return newInstance(this.interactorProvider.get(), this.provider.get());
    }
}

/*
 * Builds MembershipStateMapper for a Dagger graph: create keeps a ColorResolver provider, and get
 * reads it and hands the resolver to newInstance, which can also be called directly with any
 * resolver.
 */
package app.videochat.mapper;

import app.resources16.ColorResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

/** The video chat engine's factory of the MembershipStateMapper: a new one from the given providers on each get. */
public final class MembershipStateMapperFactory implements Factory<MembershipStateMapper> {
    /**
     * The wildcard accepts a provider of any ColorResolver subtype, since get only needs to read a
     * ColorResolver from it.
     */
    private final Provider<? extends ColorResolver> colorResolverProvider;

    public MembershipStateMapperFactory(Provider<? extends ColorResolver> colorResolverProvider) {
        this.colorResolverProvider = colorResolverProvider;
    }

    @Override
    public MembershipStateMapper get() {
        return newInstance(colorResolverProvider.get());
    }

    public static MembershipStateMapperFactory create(Provider<? extends ColorResolver> colorResolverProvider) {
        return new MembershipStateMapperFactory(colorResolverProvider);
    }

    public static MembershipStateMapper newInstance(ColorResolver colorResolver) {
        return new MembershipStateMapper(colorResolver);
    }
}

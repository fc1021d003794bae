package app.videochat.mapper;

import app.resources16.ColorResolver;
import inject.InjectProvider;
import di.Factory;

/** The video chat engine's factory of the MembershipStateMapper: a new one from the given providers on each get. */
public final class MembershipStateMapperFactory implements Factory<MembershipStateMapper> {
    private final InjectProvider<? extends ColorResolver> colorResolverProvider;

    public MembershipStateMapperFactory(InjectProvider<? extends ColorResolver> colorResolverProvider) {
        this.colorResolverProvider = colorResolverProvider;
    }

    @Override
    public MembershipStateMapper get() {
        return newInstance(colorResolverProvider.get());
    }

    public static MembershipStateMapperFactory create(InjectProvider<? extends ColorResolver> colorResolverProvider) {
        return new MembershipStateMapperFactory(colorResolverProvider);
    }

    public static MembershipStateMapper newInstance(ColorResolver colorResolver) {
        return new MembershipStateMapper(colorResolver);
    }
}

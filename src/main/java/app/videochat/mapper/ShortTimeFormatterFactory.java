package app.videochat.mapper;

import app.resources16.ColorResolver;
import inject.InjectProvider;
import di.Factory;

/** The video chat engine's factory of the ShortTimeFormatter: a new one from the given providers on each get. */
public final class ShortTimeFormatterFactory implements Factory<ShortTimeFormatter> {
    private final InjectProvider<? extends ColorResolver> colorResolverProvider;

    public ShortTimeFormatterFactory(InjectProvider<? extends ColorResolver> colorResolverProvider) {
        this.colorResolverProvider = colorResolverProvider;
    }

    @Override
    public ShortTimeFormatter get() {
        return newInstance(colorResolverProvider.get());
    }

    public static ShortTimeFormatterFactory create(InjectProvider<? extends ColorResolver> colorResolverProvider) {
        return new ShortTimeFormatterFactory(colorResolverProvider);
    }

    public static ShortTimeFormatter newInstance(ColorResolver colorResolver) {
        return new ShortTimeFormatter(colorResolver);
    }
}

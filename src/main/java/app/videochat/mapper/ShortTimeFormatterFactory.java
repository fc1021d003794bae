/*
 * Supplies ShortTimeFormatter to a Dagger graph. get asks the kept ColorResolver provider for a
 * resolver and hands it to newInstance, which calls the formatter's constructor.
 */
package app.videochat.mapper;

import app.resources16.ColorResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

/** The video chat engine's factory of the ShortTimeFormatter: a new one from the given providers on each get. */
public final class ShortTimeFormatterFactory implements Factory<ShortTimeFormatter> {
    private final Provider<? extends ColorResolver> colorResolverProvider;

    public ShortTimeFormatterFactory(Provider<? extends ColorResolver> colorResolverProvider) {
        this.colorResolverProvider = colorResolverProvider;
    }

    @Override
    public ShortTimeFormatter get() {
        // The provider is asked again on every call, so each formatter gets whatever resolver it
        // returns then.
        return newInstance(colorResolverProvider.get());
    }

    public static ShortTimeFormatterFactory create(Provider<? extends ColorResolver> colorResolverProvider) {
        return new ShortTimeFormatterFactory(colorResolverProvider);
    }

    public static ShortTimeFormatter newInstance(ColorResolver colorResolver) {
        return new ShortTimeFormatter(colorResolver);
    }
}

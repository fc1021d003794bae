/*
 * Builds an HttpResultToDataWrapperConverter from the module and a ColorResolver. get resolves the
 * color resolver and then calls the static provideConverter, which rejects a null result with
 * NullPointerException.
 */
package videochat.di;

import app.resources16.ColorResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class ConverterFactory implements Factory<HttpResultToDataWrapperConverter> {
    private final VideoChatModule module;
    private final Provider<ColorResolver> colorResolverProvider;

    public ConverterFactory(VideoChatModule module, Provider<ColorResolver> colorResolverProvider) {
        this.module = module;
        this.colorResolverProvider = colorResolverProvider;
    }

    public static ConverterFactory create(VideoChatModule module, Provider<ColorResolver> colorResolverProvider) {
        return new ConverterFactory(module, colorResolverProvider);
    }

    public static HttpResultToDataWrapperConverter provideConverter(VideoChatModule module, ColorResolver colorResolver) {
        return Preconditions.checkNotNullFromProvides(module.provideConverter(colorResolver));
    }

    @Override
    public HttpResultToDataWrapperConverter get() {
        // Nothing is cached here: each get fetches a resolver and asks the module anew, so sharing
        // depends on the memoizing wrapper the component puts around this factory.
        return provideConverter(this.module, this.colorResolverProvider.get());
    }
}

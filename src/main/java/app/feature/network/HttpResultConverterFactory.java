/*
 * Supplies the HttpResultToDataWrapperConverter, which NetworkModule builds from a ColorResolver.
 * get() takes a ColorResolver from its provider each time and passes it to the static
 * provideConverter, which throws NullPointerException if the module returns null. The factory
 * stores no converter. In the geo component a DoubleCheck wrapper keeps the first one, which both
 * repositories there then share.
 */
package app.feature.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.resources16.ColorResolver;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

/** Provides a {@link HttpResultToDataWrapperConverter}. */
public final class HttpResultConverterFactory implements Factory<HttpResultToDataWrapperConverter> {
    private final NetworkModule networkModule;
    private final Provider<ColorResolver> colorResolverProvider;

    public HttpResultConverterFactory(NetworkModule networkModule, Provider<ColorResolver> colorResolverProvider) {
        this.networkModule = networkModule;
        this.colorResolverProvider = colorResolverProvider;
    }

    public static HttpResultConverterFactory create(NetworkModule networkModule, Provider<ColorResolver> colorResolverProvider) {
        return new HttpResultConverterFactory(networkModule, colorResolverProvider);
    }

    public static HttpResultToDataWrapperConverter provideConverter(NetworkModule networkModule, ColorResolver colorResolver) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideHttpResultConverter(colorResolver));
    }

    @Override
    public HttpResultToDataWrapperConverter get() {
        return provideConverter(networkModule, colorResolverProvider.get());
    }
}

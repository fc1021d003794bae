/*
 * Supplies the HttpResultToDataWrapperConverter by handing a ColorResolver from its provider to
 * the module's provideResultConverter. The static provideConverter serves callers that already
 * hold a resolved ColorResolver.
 */
package dating.form.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.resources16.ColorResolver;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class HttpResultConverterFactory implements Factory<HttpResultToDataWrapperConverter> {
    private final DorsaToModule module;
    private final Provider<ColorResolver> colorResolverProvider;

    public HttpResultConverterFactory(DorsaToModule module, Provider<ColorResolver> colorResolverProvider) {
        this.module = module;
        this.colorResolverProvider = colorResolverProvider;
    }

    public static HttpResultConverterFactory create(DorsaToModule module, Provider<ColorResolver> colorResolverProvider) {
        return new HttpResultConverterFactory(module, colorResolverProvider);
    }

    public static HttpResultToDataWrapperConverter provideConverter(DorsaToModule module, ColorResolver colorResolver) {
        // A null from the module raises a NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(module.provideResultConverter(colorResolver));
    }

    @Override
    // javax.inject.Provider
    public HttpResultToDataWrapperConverter get() {
        // The resolver is fetched anew on every call. Having one converter per component depends
        // on the DoubleCheck wrapper in DorsaToComponent.
        return provideConverter(this.module, this.colorResolverProvider.get());
    }
}

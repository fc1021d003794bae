/*
 * Supplies the HttpResultToDataWrapperConverter binding as a Dagger Factory. The constructor and
 * create only store the module and the ColorResolver provider, and nothing is resolved until
 * get(). get() pulls a resolver and passes it with the module to provideConverter, which asks
 * NetworkProvidersModule.provideHttpResultConverter for the converter.
 */
package app.alvinex.di;

import app.resources16.ColorResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class ConverterFactory implements Factory<HttpResultToDataWrapperConverter> {
    private final NetworkProvidersModule module;
    private final Provider<ColorResolver> userProvider;

    public ConverterFactory(NetworkProvidersModule module, Provider<ColorResolver> userProvider) {
        this.module = module;
        this.userProvider = userProvider;
    }

    public static ConverterFactory create(NetworkProvidersModule module, Provider<ColorResolver> userProvider) {
        return new ConverterFactory(module, userProvider);
    }

    /**
     * The null check makes a null result from the module fail here with a NullPointerException, at
     * provision time, instead of later where the converter is used.
     */
    public static HttpResultToDataWrapperConverter provideConverter(NetworkProvidersModule module, ColorResolver userRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideHttpResultConverter(userRepository));
    }

    @Override
    public HttpResultToDataWrapperConverter get() {
        // Fetches a fresh resolver and asks the module again on every call; one shared converter
        // only comes from wrapping this factory, as the record component does with DoubleCheck.
        return provideConverter(this.module, this.userProvider.get());
    }
}

/*
 * Dagger factory producing an HttpResultToDataWrapperConverter. get fetches a ColorResolver from
 * storageProvider and hands it to provideInstance, which calls the module's
 * provideHttpResultConverter and throws if that returns null.
 */
package dating.publishvideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.resources16.ColorResolver;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class ConverterFactory implements Factory<HttpResultToDataWrapperConverter> {
    private final DatingPublishVideoModule module;
    private final javax.inject.Provider<ColorResolver> storageProvider;

    public ConverterFactory(DatingPublishVideoModule module, javax.inject.Provider<ColorResolver> storageProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
    }

    public static ConverterFactory create(DatingPublishVideoModule module, javax.inject.Provider<ColorResolver> storageProvider) {
        return new ConverterFactory(module, storageProvider);
    }

    public static HttpResultToDataWrapperConverter provideInstance(DatingPublishVideoModule module, ColorResolver storage) {
        return Preconditions.checkNotNullFromProvides(module.provideHttpResultConverter(storage));
    }

    @Override
    public HttpResultToDataWrapperConverter get() {
        // The resolver is read at get time rather than held, so each call sees whatever
        // storageProvider returns then. A single shared instance comes only from the DoubleCheck
        // wrapper the component applies.
        return provideInstance(module, storageProvider.get());
    }
}

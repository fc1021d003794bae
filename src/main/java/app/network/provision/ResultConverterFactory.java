/*
 * Factory that gets the HttpResultToDataWrapperConverter from
 * NetworkModule.provideResultConverter, passing it a ColorResolver taken from its provider.
 */
package app.network.provision;

import app.resources16.ColorResolver;
import dagger.internal.Factory;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

/** Dagger-style factory of NetworkModule for the deactivate-account component. */
public final class ResultConverterFactory implements Factory<HttpResultToDataWrapperConverter> {
    private final NetworkModule module;
    private final javax.inject.Provider<ColorResolver> resources;
    /**
     * The constructor is private, so the factory is made only through create(). The module and the
     * resolver provider are its only state.
     */
    private ResultConverterFactory(NetworkModule module, javax.inject.Provider<ColorResolver> resources) {
        this.module = module;
        this.resources = resources;
    }

    public static ResultConverterFactory create(NetworkModule module, javax.inject.Provider<ColorResolver> resources) {
        return new ResultConverterFactory(module, resources);
    }

    @Override
    public HttpResultToDataWrapperConverter get() {
        // The ColorResolver is fetched on every call, not when the factory is built. Whether each
        // call gets a new converter depends on the module.
        return module.provideResultConverter(resources.get());
    }
}

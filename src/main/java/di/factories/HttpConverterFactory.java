/*
 * Dagger factory for the HTTP result converter. Each get() pulls a ColorResolver from its provider
 * and passes it to the module's provider method, and the static helper rejects a null result. The
 * constructor and create() build the same factory.
 */
package di.factories;

import app.resources16.ColorResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

/**
 * Provides the result converter through
 * RenreRelStatusModule.provideHttpResultToDataWrapperConverter.
 */
public final class HttpConverterFactory implements Factory<HttpResultToDataWrapperConverter> {
  private final RenreRelStatusModule module;

  private final javax.inject.Provider<ColorResolver> resourceProvider;

  public HttpConverterFactory(RenreRelStatusModule module,
      javax.inject.Provider<ColorResolver> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public HttpResultToDataWrapperConverter get() {
    // No converter is cached here, so each get() asks the provider and the module again.
    return provideHttpResultToDataWrapperConverter(module, resourceProvider.get());
  }

  public static HttpConverterFactory create(RenreRelStatusModule module,
      javax.inject.Provider<ColorResolver> resourceProvider) {
    return new HttpConverterFactory(module, resourceProvider);
  }

  public static HttpResultToDataWrapperConverter provideHttpResultToDataWrapperConverter(
      RenreRelStatusModule instance, ColorResolver resourceProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideHttpResultToDataWrapperConverter(resourceProvider));
  }
}

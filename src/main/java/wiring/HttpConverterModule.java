package wiring;

import app.resources16.ColorResolver;
import app.wiring.ConverterModule;
import dagger.internal.Factory;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

/**
 * Provides the HTTP result converter, built by the converter module from the resource provider on get().
 */
public final class HttpConverterModule {
  private HttpConverterModule() {
  }

  public static Factory<HttpResultToDataWrapperConverter> provideHttpResultConverter(ConverterModule module, javax.inject.Provider<ColorResolver> resourceProvider) {
    return () -> module.provideResultConverter(resourceProvider.get());
  }
}

/*
 * Produces an HttpResultToDataWrapperConverter by passing a ColorResolver from converterProvider
 * to module.provideHttpResultConverter. create and the constructor only store their arguments. The
 * work happens in get(), which fetches a fresh ColorResolver from the provider each time and then
 * delegates to the static provideConverter.
 */
package app.di.module;

import app.resources16.ColorResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class ProvideConverterFactory implements Factory<HttpResultToDataWrapperConverter> {
  private final AppModule module;

  private final Provider<ColorResolver> converterProvider;

  public ProvideConverterFactory(AppModule module, Provider<ColorResolver> converterProvider) {
    this.module = module;
    this.converterProvider = converterProvider;
  }

  public static ProvideConverterFactory create(AppModule module,
      Provider<ColorResolver> converterProvider) {
    return new ProvideConverterFactory(module, converterProvider);
  }

  public static HttpResultToDataWrapperConverter provideConverter(AppModule module,
      ColorResolver converter) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(module.provideHttpResultConverter(converter));
  }

  @Override
  public HttpResultToDataWrapperConverter get() {
    return provideConverter(module, converterProvider.get());
  }
}

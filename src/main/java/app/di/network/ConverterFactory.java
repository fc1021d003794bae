/*
 * Supplies an HttpResultToDataWrapperConverter by delegating to WelreViaModule. get() fetches a
 * ColorResolver from the provider and passes it, with the module, to provideConverter. That method
 * calls the module's provide method and throws if the result is null. Nothing is cached here, so
 * every get() asks the module again.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.resources16.ColorResolver;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class ConverterFactory implements Factory<HttpResultToDataWrapperConverter> {
  /**
   * The same module instance is used by every get() for the life of this factory.
   */
  private final WelreViaModule module;

  private final Provider<ColorResolver> apiProvider;

  public ConverterFactory(WelreViaModule module, Provider<ColorResolver> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static ConverterFactory create(WelreViaModule module,
      Provider<ColorResolver> apiProvider) {
    return new ConverterFactory(module, apiProvider);
  }

  public static HttpResultToDataWrapperConverter provideConverter(WelreViaModule module,
      ColorResolver api) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned to the caller.
    return Preconditions.checkNotNull(module.provideHttpResultToDataWrapperConverter(api));
  }

  @Override
  public HttpResultToDataWrapperConverter get() {
    return provideConverter(module, apiProvider.get());
  }
}

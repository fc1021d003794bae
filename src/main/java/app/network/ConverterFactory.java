/*
 * Dagger factory for HttpResultToDataWrapperConverter: get() pulls a ColorResolver from
 * mapperProvider and passes it to NetworkModule.provideResultConverter. Nothing is cached here, so
 * each get() asks both the provider and the module again.
 */
package app.network;

import app.resources16.ColorResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class ConverterFactory implements Factory<HttpResultToDataWrapperConverter> {

  private final NetworkModule networkModule;
  private final Provider<ColorResolver> mapperProvider;

  public ConverterFactory(NetworkModule networkModule, Provider<ColorResolver> mapperProvider) {
    this.networkModule = networkModule;
    this.mapperProvider = mapperProvider;
  }

  public static ConverterFactory create(NetworkModule networkModule, Provider<ColorResolver> mapperProvider) {
    return new ConverterFactory(networkModule, mapperProvider);
  }

  /**
   * Can be called without a factory instance when the ColorResolver is already at hand; a null
   * result from the module becomes a NullPointerException.
   */
  public static HttpResultToDataWrapperConverter provideConverter(NetworkModule networkModule,
      ColorResolver mapper) {
    return Preconditions.checkNotNullFromProvides(networkModule.provideResultConverter(mapper));
  }

  @Override
  public HttpResultToDataWrapperConverter get() {
    return provideConverter(networkModule, mapperProvider.get());
  }

}

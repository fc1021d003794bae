/*
 * Dagger factory that builds an HttpResultToDataWrapperConverter by taking a ColorResolver from
 * its provider on each get() and passing it to NetworkModule.provideResultConverter. The static
 * provide method rejects a null module result through Preconditions.checkNotNullFromProvides, so
 * get() never returns null.
 */
package network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

import app.resources16.ColorResolver;

public final class DataWrapperConverterFactory implements Factory<HttpResultToDataWrapperConverter> {
  private final NetworkModule module;
  private final Provider<ColorResolver> inputProvider;

  public DataWrapperConverterFactory(NetworkModule module,
      Provider<ColorResolver> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static DataWrapperConverterFactory create(NetworkModule module,
      Provider<ColorResolver> inputProvider) {
    return new DataWrapperConverterFactory(module, inputProvider);
  }

  public static HttpResultToDataWrapperConverter provideHttpResultConverter(
      NetworkModule instance, ColorResolver gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultConverter(gson));
  }

  @Override
  public HttpResultToDataWrapperConverter get() {
    // Nothing is cached in this factory; each call asks the provider and the module again.
    return provideHttpResultConverter(module, inputProvider.get());
  }
}

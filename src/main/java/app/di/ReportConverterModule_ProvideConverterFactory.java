/*
 * Supplies the HTTP result converter to Dagger. get() takes a fresh ColorResolver from the
 * provider and has the held NetworkModule create the converter through provideConverter(), so each
 * get() yields what createResultConverter returns for that resolver.
 */
package app.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.resources16.ColorResolver;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

/**
 * Builds the result converter from the module and the resource provider, fetched anew on every get().
 */
public final class ReportConverterModule_ProvideConverterFactory implements Factory<HttpResultToDataWrapperConverter> {
  /**
   * The same module object serves every get().
   */
  private final NetworkModule module;

  private final Provider<ColorResolver> resourceProvider;

  public ReportConverterModule_ProvideConverterFactory(NetworkModule module,
      Provider<ColorResolver> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public HttpResultToDataWrapperConverter get() {
    return provideConverter(module, resourceProvider.get());
  }

  public static ReportConverterModule_ProvideConverterFactory create(NetworkModule module,
      Provider<ColorResolver> resourceProvider) {
    return new ReportConverterModule_ProvideConverterFactory(module, resourceProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when createResultConverter returns null,
   * so a null converter never reaches a consumer.
   */
  public static HttpResultToDataWrapperConverter provideConverter(NetworkModule module,
      ColorResolver resourceProvider) {
    return Preconditions.checkNotNullFromProvides(module.createResultConverter(resourceProvider));
  }
}

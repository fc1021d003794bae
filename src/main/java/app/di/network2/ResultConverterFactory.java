/*
 * Supplies the HTTP result converter: get reads a ColorResolver from its provider and passes it to
 * the services module through the static provideConverter, which rejects a null module result.
 */
package app.di.network2;

import app.resources16.ColorResolver;
import dagger.internal.Preconditions;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class ResultConverterFactory implements dagger.internal.Factory<HttpResultToDataWrapperConverter> {
  private final ServicesModule module;

  private final javax.inject.Provider<ColorResolver> converterProvider;

  public ResultConverterFactory(ServicesModule module, javax.inject.Provider<ColorResolver> converterProvider) {
    this.module = module;
    this.converterProvider = converterProvider;
  }

  public static ResultConverterFactory create(ServicesModule module,
      javax.inject.Provider<ColorResolver> converterProvider) {
    return new ResultConverterFactory(module, converterProvider);
  }

  /**
   * Static path for callers that already hold a resolver; get routes through it too, so both paths
   * share the same null check.
   */
  public static HttpResultToDataWrapperConverter provideConverter(ServicesModule module,
      ColorResolver htmlFacade) {
    return Preconditions.checkNotNullFromProvides(module.provideResultConverter(htmlFacade));
  }

  @Override
  public HttpResultToDataWrapperConverter get() {
    return provideConverter(module, converterProvider.get());
  }
}

/*
 * Supplies the HttpResultToDataWrapperConverter by calling FeatureDiModule.provideResultConverter
 * with a ColorResolver taken from its provider. Each get() resolves a ColorResolver and calls the
 * module again.
 */
package searchdi;

import app.resources16.ColorResolver;
import dagger.internal.Factory;
import feature.di.FeatureDiModule;
import javax.inject.Provider;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

/** The result converter from FeatureDiModule, as Dagger's generated module factory would. */
public final class ResultConverterProviderFactory implements Factory<HttpResultToDataWrapperConverter> {
  private final FeatureDiModule module;
  /**
   * Provides the ColorResolver that is passed as the module method's resourceProvider argument.
   */
  private final Provider<ColorResolver> resourceProviderProvider;
  public ResultConverterProviderFactory(FeatureDiModule module, Provider<ColorResolver> resourceProviderProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static ResultConverterProviderFactory create(FeatureDiModule module, Provider<ColorResolver> resourceProviderProvider) {
    return new ResultConverterProviderFactory(module, resourceProviderProvider);
  }

  /**
   * Takes the ColorResolver directly, for callers that already have one and need no provider.
   */
  public static HttpResultToDataWrapperConverter newInstance(FeatureDiModule module, ColorResolver resourceProvider) {
    return module.provideResultConverter(resourceProvider);
  }

  @Override
  public HttpResultToDataWrapperConverter get() {
    // The ColorResolver is fetched lazily here, at each request, rather than when the factory is
    // built.
    return newInstance(module, resourceProviderProvider.get());
  }
}

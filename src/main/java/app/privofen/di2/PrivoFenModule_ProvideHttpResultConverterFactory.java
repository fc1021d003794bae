/*
 * Lets Dagger obtain the module's HttpResultToDataWrapperConverter: get first takes a
 * ColorResolver from its provider, then hands it to the module's provideHttpResultConverter
 * through the static method.
 */
package app.privofen.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.resources16.ColorResolver;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

/** Dagger's factory for {@link PrivoFenModule#provideHttpResultConverter}. */
public final class PrivoFenModule_ProvideHttpResultConverterFactory implements Factory<HttpResultToDataWrapperConverter> {
  private final PrivoFenModule module;
  /**
   * Read on every get, so each converter gets whatever resolver the provider returns at that
   * moment.
   */
  private final Provider<ColorResolver> resourceProviderProvider;

  public PrivoFenModule_ProvideHttpResultConverterFactory(PrivoFenModule module, Provider<ColorResolver> resourceProviderProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public HttpResultToDataWrapperConverter get() {
    return provideHttpResultConverter(module, resourceProviderProvider.get());
  }

  public static PrivoFenModule_ProvideHttpResultConverterFactory create(PrivoFenModule module, Provider<ColorResolver> resourceProviderProvider) {
    return new PrivoFenModule_ProvideHttpResultConverterFactory(module, resourceProviderProvider);
  }

  /**
   * The static form lets a caller that already holds a ColorResolver skip the provider; a null
   * result from the module throws NullPointerException.
   */
  public static HttpResultToDataWrapperConverter provideHttpResultConverter(PrivoFenModule instance, ColorResolver resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpResultConverter(resourceProvider));
  }
}

/*
 * Factory for the HttpResultToDataWrapperConverter: get() pulls a ColorResolver from the given
 * provider and hands it to VideoNetworkModule.provideResultConverter. If that returns null,
 * Preconditions throws NullPointerException. In DaggerPrivoFenComponent the ColorResolver comes
 * from CoreDependencies.getResourceProvider(), and the converter is cached with DoubleCheck, so
 * the resolver is read only when the converter is first built.
 */
package app.privofen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import app.resources16.ColorResolver;

public final class PrivoFenConverterProvider implements Factory<HttpResultToDataWrapperConverter> {
  private final VideoNetworkModule module;

  private final Provider<ColorResolver> colorResolverProvider;

  public PrivoFenConverterProvider(VideoNetworkModule module,
      Provider<ColorResolver> colorResolverProvider) {
    this.module = module;
    this.colorResolverProvider = colorResolverProvider;
  }

  public static PrivoFenConverterProvider create(VideoNetworkModule module,
      Provider<ColorResolver> colorResolverProvider) {
    return new PrivoFenConverterProvider(module, colorResolverProvider);
  }

  public static HttpResultToDataWrapperConverter provideConverter(VideoNetworkModule module,
      ColorResolver colorResolver) {
    return Preconditions.checkNotNullFromProvides(module.provideResultConverter(colorResolver));
  }

  @Override
  public HttpResultToDataWrapperConverter get() {
    return provideConverter(module, colorResolverProvider.get());
  }
}

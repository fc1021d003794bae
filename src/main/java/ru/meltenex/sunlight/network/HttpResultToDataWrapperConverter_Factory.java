/*
 * Builds HttpResultToDataWrapperConverter objects for Dagger from one ColorResolver provider.
 * get() reads that provider and forwards its value through newInstance to the constructor, so each
 * call yields a new converter.
 */
package ru.meltenex.sunlight.network;

import app.resources16.ColorResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HttpResultToDataWrapperConverter_Factory implements Factory<HttpResultToDataWrapperConverter> {
  private final Provider<ColorResolver> resourceProvider;

  public HttpResultToDataWrapperConverter_Factory(
      Provider<ColorResolver> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public HttpResultToDataWrapperConverter get() {
    // The provider is read again on every call.
    return newInstance(resourceProvider.get());
  }

  public static HttpResultToDataWrapperConverter_Factory create(
      Provider<ColorResolver> resourceProvider) {
    return new HttpResultToDataWrapperConverter_Factory(resourceProvider);
  }

  /**
   * Builds a converter straight from a ColorResolver the caller already holds.
   */
  public static HttpResultToDataWrapperConverter newInstance(ColorResolver resource) {
    return new HttpResultToDataWrapperConverter(resource);
  }
}

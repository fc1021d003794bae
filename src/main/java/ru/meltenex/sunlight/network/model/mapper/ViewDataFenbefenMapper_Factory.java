/*
 * Keeps a Provider of JsonDataMapper so a ViewDataFenbefenMapper can be produced on demand, either
 * through the instance get() or through the static newInstance() with a mapper the caller already
 * has.
 */
package ru.meltenex.sunlight.network.model.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() resolves the provider and returns a fresh ViewDataFenbefenMapper; sharing of the
 * JsonDataMapper depends on the provider.
 */
public final class ViewDataFenbefenMapper_Factory implements Factory<ViewDataFenbefenMapper> {
  /**
   * Held for the factory's lifetime and asked once per get() call.
   */
  private final Provider<JsonDataMapper> jsonDataMapperProvider;

  public ViewDataFenbefenMapper_Factory(Provider<JsonDataMapper> jsonDataMapperProvider) {
    this.jsonDataMapperProvider = jsonDataMapperProvider;
  }

  @Override
  public ViewDataFenbefenMapper get() {
    return newInstance(jsonDataMapperProvider.get());
  }

  /**
   * Returns a new factory on each call; no instance is cached.
   */
  public static ViewDataFenbefenMapper_Factory create(
      Provider<JsonDataMapper> jsonDataMapperProvider) {
    return new ViewDataFenbefenMapper_Factory(jsonDataMapperProvider);
  }

  public static ViewDataFenbefenMapper newInstance(JsonDataMapper jsonDataMapper) {
    return new ViewDataFenbefenMapper(jsonDataMapper);
  }
}

/*
 * Produces ViewDataShareMapper objects: the constructor keeps a JsonDataMapper provider, and each
 * get() resolves it and calls newInstance() to build a fresh mapper.
 */
package ru.meltenex.sunlight.network.model.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewDataShareMapper_Factory implements Factory<ViewDataShareMapper> {
  private final Provider<JsonDataMapper> jsonDataMapperProvider;

  public ViewDataShareMapper_Factory(Provider<JsonDataMapper> jsonDataMapperProvider) {
    this.jsonDataMapperProvider = jsonDataMapperProvider;
  }

  @Override
  public ViewDataShareMapper get() {
    return newInstance(jsonDataMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; nothing is cached between calls.
   */
  public static ViewDataShareMapper_Factory create(Provider<JsonDataMapper> jsonDataMapperProvider) {
    return new ViewDataShareMapper_Factory(jsonDataMapperProvider);
  }

  public static ViewDataShareMapper newInstance(JsonDataMapper jsonDataMapper) {
    return new ViewDataShareMapper(jsonDataMapper);
  }
}

/*
 * Builds ViewDataVideoListMapper objects on request; get() is the provider-backed path and
 * newInstance() the direct one, and both end in the same constructor call with a JsonDataMapper.
 */
package ru.meltenex.sunlight.network.model.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewDataVideoListMapper_Factory implements Factory<ViewDataVideoListMapper> {
  private final Provider<JsonDataMapper> jsonDataMapperProvider;

  /**
   * Only stores the provider; no JsonDataMapper is requested until get() runs.
   */
  public ViewDataVideoListMapper_Factory(Provider<JsonDataMapper> jsonDataMapperProvider) {
    this.jsonDataMapperProvider = jsonDataMapperProvider;
  }

  @Override
  public ViewDataVideoListMapper get() {
    return newInstance(jsonDataMapperProvider.get());
  }

  public static ViewDataVideoListMapper_Factory create(
      Provider<JsonDataMapper> jsonDataMapperProvider) {
    return new ViewDataVideoListMapper_Factory(jsonDataMapperProvider);
  }

  public static ViewDataVideoListMapper newInstance(JsonDataMapper jsonDataMapper) {
    return new ViewDataVideoListMapper(jsonDataMapper);
  }
}

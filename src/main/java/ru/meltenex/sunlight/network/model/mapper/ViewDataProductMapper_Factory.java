/*
 * Creates ViewDataProductMapper objects; get() fetches a JsonDataMapper from the provider given to
 * the constructor and hands it to newInstance(), which does the construction.
 */
package ru.meltenex.sunlight.network.model.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewDataProductMapper_Factory implements Factory<ViewDataProductMapper> {
  private final Provider<JsonDataMapper> jsonDataMapperProvider;

  public ViewDataProductMapper_Factory(Provider<JsonDataMapper> jsonDataMapperProvider) {
    this.jsonDataMapperProvider = jsonDataMapperProvider;
  }

  /**
   * A new mapper results every time; the JsonDataMapper inside may be shared if the provider is
   * scoped.
   */
  @Override
  public ViewDataProductMapper get() {
    return newInstance(jsonDataMapperProvider.get());
  }

  public static ViewDataProductMapper_Factory create(
      Provider<JsonDataMapper> jsonDataMapperProvider) {
    return new ViewDataProductMapper_Factory(jsonDataMapperProvider);
  }

  public static ViewDataProductMapper newInstance(JsonDataMapper jsonDataMapper) {
    return new ViewDataProductMapper(jsonDataMapper);
  }
}

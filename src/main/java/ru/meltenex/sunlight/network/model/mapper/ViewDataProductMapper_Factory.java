package ru.meltenex.sunlight.network.model.mapper;

import Ne.a_2;

import ne.d_2;

/**
 * Each get() resolves the JsonDataMapper provider and returns a new ViewDataProductMapper;
 * instance sharing comes only from the provider.
 */
public final class ViewDataProductMapper_Factory implements d_2<ViewDataProductMapper> {
  private final a_2<JsonDataMapper> jsonDataMapperProvider;

  public ViewDataProductMapper_Factory(a_2<JsonDataMapper> jsonDataMapperProvider) {
    this.jsonDataMapperProvider = jsonDataMapperProvider;
  }

  @Override
  public ViewDataProductMapper get() {
    return newInstance(jsonDataMapperProvider.get());
  }

  /**
   * Returns a new factory per call holding the given provider, resolved lazily in get().
   */
  public static ViewDataProductMapper_Factory create(
      a_2<JsonDataMapper> jsonDataMapperProvider) {
    return new ViewDataProductMapper_Factory(jsonDataMapperProvider);
  }

  public static ViewDataProductMapper newInstance(JsonDataMapper jsonDataMapper) {
    return new ViewDataProductMapper(jsonDataMapper);
  }
}

package ru.meltenex.sunlight.network.model.mapper;

import Ne.a_2;

import ne.d_2;

/**
 * Each get() asks the provider for a JsonDataMapper and wraps it in a new ViewDataBrowserMapper;
 * sharing depends on that provider's scope.
 */
public final class ViewDataBrowserMapper_Factory implements d_2<ViewDataBrowserMapper> {
  private final a_2<JsonDataMapper> jsonDataMapperProvider;

  public ViewDataBrowserMapper_Factory(a_2<JsonDataMapper> jsonDataMapperProvider) {
    this.jsonDataMapperProvider = jsonDataMapperProvider;
  }

  @Override
  public ViewDataBrowserMapper get() {
    return newInstance(jsonDataMapperProvider.get());
  }

  /**
   * Unlike the stateless factories, create() returns a new factory each call because it captures a
   * provider.
   */
  public static ViewDataBrowserMapper_Factory create(a_2<JsonDataMapper> jsonDataMapperProvider) {
    return new ViewDataBrowserMapper_Factory(jsonDataMapperProvider);
  }

  public static ViewDataBrowserMapper newInstance(JsonDataMapper jsonDataMapper) {
    return new ViewDataBrowserMapper(jsonDataMapper);
  }
}

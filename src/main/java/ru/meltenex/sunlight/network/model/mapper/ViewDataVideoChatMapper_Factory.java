package ru.meltenex.sunlight.network.model.mapper;

import javax.inject.Provider;

import ne.d_2;

/**
 * Each get() builds a new ViewDataVideoChatMapper from the provider's JsonDataMapper; the
 * provider's scope decides reuse.
 */
public final class ViewDataVideoChatMapper_Factory implements d_2<ViewDataVideoChatMapper> {
  private final Provider<JsonDataMapper> jsonDataMapperProvider;

  public ViewDataVideoChatMapper_Factory(Provider<JsonDataMapper> jsonDataMapperProvider) {
    this.jsonDataMapperProvider = jsonDataMapperProvider;
  }

  @Override
  public ViewDataVideoChatMapper get() {
    return newInstance(jsonDataMapperProvider.get());
  }

  /**
   * A new factory per call, holding the provider until get() resolves it.
   */
  public static ViewDataVideoChatMapper_Factory create(
      Provider<JsonDataMapper> jsonDataMapperProvider) {
    return new ViewDataVideoChatMapper_Factory(jsonDataMapperProvider);
  }

  public static ViewDataVideoChatMapper newInstance(JsonDataMapper jsonDataMapper) {
    return new ViewDataVideoChatMapper(jsonDataMapper);
  }
}

/*
 * Supplies ViewDataVideoChatMapper instances, each built from a JsonDataMapper. That dependency
 * comes from the provider stored at construction when get() is used, or from the caller when
 * newInstance() is used.
 */
package ru.meltenex.sunlight.network.model.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewDataVideoChatMapper_Factory implements Factory<ViewDataVideoChatMapper> {
  private final Provider<JsonDataMapper> jsonDataMapperProvider;

  public ViewDataVideoChatMapper_Factory(Provider<JsonDataMapper> jsonDataMapperProvider) {
    this.jsonDataMapperProvider = jsonDataMapperProvider;
  }

  /**
   * Resolves the provider on each call, so any exception from the provider is thrown here rather
   * than when the factory is created.
   */
  @Override
  public ViewDataVideoChatMapper get() {
    return newInstance(jsonDataMapperProvider.get());
  }

  public static ViewDataVideoChatMapper_Factory create(
      Provider<JsonDataMapper> jsonDataMapperProvider) {
    return new ViewDataVideoChatMapper_Factory(jsonDataMapperProvider);
  }

  public static ViewDataVideoChatMapper newInstance(JsonDataMapper jsonDataMapper) {
    return new ViewDataVideoChatMapper(jsonDataMapper);
  }
}

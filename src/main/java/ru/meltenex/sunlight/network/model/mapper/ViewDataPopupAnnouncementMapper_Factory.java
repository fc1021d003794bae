/*
 * Produces ViewDataPopupAnnouncementMapper objects, each built around a JsonDataMapper. The stored
 * provider is asked for that dependency on every get(), and get() then goes through newInstance(),
 * the same path a caller with a ready mapper can use directly.
 */
package ru.meltenex.sunlight.network.model.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewDataPopupAnnouncementMapper_Factory implements Factory<ViewDataPopupAnnouncementMapper> {
  private final Provider<JsonDataMapper> jsonDataMapperProvider;

  public ViewDataPopupAnnouncementMapper_Factory(
      Provider<JsonDataMapper> jsonDataMapperProvider) {
    this.jsonDataMapperProvider = jsonDataMapperProvider;
  }

  @Override
  public ViewDataPopupAnnouncementMapper get() {
    return newInstance(jsonDataMapperProvider.get());
  }

  /**
   * Each call builds a separate factory around the given provider.
   */
  public static ViewDataPopupAnnouncementMapper_Factory create(
      Provider<JsonDataMapper> jsonDataMapperProvider) {
    return new ViewDataPopupAnnouncementMapper_Factory(jsonDataMapperProvider);
  }

  public static ViewDataPopupAnnouncementMapper newInstance(JsonDataMapper jsonDataMapper) {
    return new ViewDataPopupAnnouncementMapper(jsonDataMapper);
  }
}

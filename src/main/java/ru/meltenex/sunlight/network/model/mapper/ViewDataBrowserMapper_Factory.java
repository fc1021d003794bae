/*
 * Builds ViewDataBrowserMapper objects around a JsonDataMapper taken from an injected Provider.
 * The provider is stored at construction and asked again on every get(), so whether mappers share
 * one JsonDataMapper depends on the provider's scope.
 */
package ru.meltenex.sunlight.network.model.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewDataBrowserMapper_Factory implements Factory<ViewDataBrowserMapper> {
  private final Provider<JsonDataMapper> jsonDataMapperProvider;

  public ViewDataBrowserMapper_Factory(Provider<JsonDataMapper> jsonDataMapperProvider) {
    this.jsonDataMapperProvider = jsonDataMapperProvider;
  }

  @Override
  public ViewDataBrowserMapper get() {
    return newInstance(jsonDataMapperProvider.get());
  }

  /**
   * Unlike the factories that take no arguments, this makes a new factory object on each call.
   */
  public static ViewDataBrowserMapper_Factory create(Provider<JsonDataMapper> jsonDataMapperProvider) {
    return new ViewDataBrowserMapper_Factory(jsonDataMapperProvider);
  }

  /**
   * Lets callers pass a JsonDataMapper directly and skip the provider.
   */
  public static ViewDataBrowserMapper newInstance(JsonDataMapper jsonDataMapper) {
    return new ViewDataBrowserMapper(jsonDataMapper);
  }
}

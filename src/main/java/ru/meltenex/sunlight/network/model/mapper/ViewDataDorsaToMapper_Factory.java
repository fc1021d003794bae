package ru.meltenex.sunlight.network.model.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() pulls a JsonDataMapper from the provider and builds a new ViewDataDorsaToMapper;
 * the provider's scope decides whether mappers share it.
 */
public final class ViewDataDorsaToMapper_Factory implements Factory<ViewDataDorsaToMapper> {
  private final Provider<JsonDataMapper> jsonDataMapperProvider;

  public ViewDataDorsaToMapper_Factory(Provider<JsonDataMapper> jsonDataMapperProvider) {
    this.jsonDataMapperProvider = jsonDataMapperProvider;
  }

  @Override
  public ViewDataDorsaToMapper get() {
    return newInstance(jsonDataMapperProvider.get());
  }

  /**
   * Returns a new factory per call, since each one holds its own provider reference.
   */
  public static ViewDataDorsaToMapper_Factory create(
      Provider<JsonDataMapper> jsonDataMapperProvider) {
    return new ViewDataDorsaToMapper_Factory(jsonDataMapperProvider);
  }

  public static ViewDataDorsaToMapper newInstance(JsonDataMapper jsonDataMapper) {
    return new ViewDataDorsaToMapper(jsonDataMapper);
  }
}

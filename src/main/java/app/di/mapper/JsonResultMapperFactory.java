/*
 * Wraps a JsonDataMapper in a new PrivoFenDataMapper. get() asks the provider again on every call.
 * newJsonResultMapper lets callers that already hold a mapper skip the provider.
 */
package app.di.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.meltenex.sunlight.network.model.mapper.JsonDataMapper;

/**
 * Builds a PrivoFenDataMapper around the JsonDataMapper the provider gives.
 */
public final class JsonResultMapperFactory implements Factory<PrivoFenDataMapper> {
  /**
   * This field is read only in get(), so the mapper is resolved lazily, per call.
   */
  private final Provider<JsonDataMapper> mapperProvider;

  public JsonResultMapperFactory(Provider<JsonDataMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static JsonResultMapperFactory create(Provider<JsonDataMapper> mapperProvider) {
    return new JsonResultMapperFactory(mapperProvider);
  }

  public static PrivoFenDataMapper newJsonResultMapper(JsonDataMapper mapper) {
    return new PrivoFenDataMapper(mapper);
  }

  @Override
  public PrivoFenDataMapper get() {
    return newJsonResultMapper(mapperProvider.get());
  }
}

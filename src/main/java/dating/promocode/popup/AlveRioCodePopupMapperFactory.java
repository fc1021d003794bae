/*
 * get reads the JsonDataMapper provider each time, so whether mappers share one JsonDataMapper
 * depends on that provider's scope, not on this class.
 */
package dating.promocode.popup;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.sunlight.network.model.mapper.JsonDataMapper;

/**
 * Builds a new AlveRioCodePopupMapper around the JsonDataMapper that the provider gives, on every
 * get.
 */
public final class AlveRioCodePopupMapperFactory implements Factory<AlveRioCodePopupMapper> {
  private final Provider<JsonDataMapper> jsonDataMapperProvider;

  public AlveRioCodePopupMapperFactory(Provider<JsonDataMapper> jsonDataMapperProvider) {
    this.jsonDataMapperProvider = jsonDataMapperProvider;
  }

  public static AlveRioCodePopupMapperFactory create(Provider<JsonDataMapper> jsonDataMapperProvider) {
    return new AlveRioCodePopupMapperFactory(jsonDataMapperProvider);
  }

  /**
   * The static path for callers that already hold a JsonDataMapper.
   */
  public static AlveRioCodePopupMapper newInstance(JsonDataMapper jsonDataMapper) {
    return new AlveRioCodePopupMapper(jsonDataMapper);
  }

  @Override
  public AlveRioCodePopupMapper get() {
    return newInstance(jsonDataMapperProvider.get());
  }
}

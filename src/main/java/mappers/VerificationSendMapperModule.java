package mappers;

import app.mapper.view.ItemEntityMapper;
import dagger.internal.Factory;

/**
 * Provides a new mapper of the verification send response on every get().
 */
public final class VerificationSendMapperModule {
  private VerificationSendMapperModule() {
  }

  public static Factory<ItemEntityMapper> provideSendMapper() {
    return () -> new ItemEntityMapper();
  }
}

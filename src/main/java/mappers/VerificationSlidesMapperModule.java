package mappers;

import app.mapper.view.ViewItemMapper;
import dagger.internal.Factory;

/**
 * Provides a new mapper of verification slides to screen items on every get().
 */
public final class VerificationSlidesMapperModule {
  private VerificationSlidesMapperModule() {
  }

  public static Factory<ViewItemMapper> provideSlidesMapper() {
    return () -> new ViewItemMapper();
  }
}

package app.filters.mapper;

import dagger.internal.Factory;

/** Makes the feed filters mapper (it takes nothing), anew on each get(). */
public final class VideoClockProvider implements Factory<FiltersMapper> {
  private static final VideoClockProvider INSTANCE = new VideoClockProvider();

  @Override
  public FiltersMapper get() {
    return new FiltersMapper();
  }

  public static VideoClockProvider create() {
    return INSTANCE;
  }
}

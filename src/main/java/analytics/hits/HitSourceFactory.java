package analytics.hits;

import dagger.internal.Factory;

/**
 * Builds a new HitEventFactory on every get; it takes nothing.
 */
public final class HitSourceFactory implements Factory<HitEventFactory> {
  private static final HitSourceFactory INSTANCE = new HitSourceFactory();

  public static HitSourceFactory create() {
    return INSTANCE;
  }

  public static HitEventFactory newInstance() {
    return new HitEventFactory();
  }

  @Override
  public HitEventFactory get() {
    return newInstance();
  }
}

package app.di.instance;

import dagger.internal.Factory;

/**
 * Stateless factory: one shared instance, while get() still builds a new FenbefenMapper each
 * time.
 */
public final class InstanceFactory implements Factory<FenbefenMapper> {
  @Override
  public FenbefenMapper get() {
    return newInstance();
  }

  public static InstanceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static FenbefenMapper newInstance() {
    return new FenbefenMapper();
  }

  /**
   * The holder class is loaded only on first use, so the single instance is made lazily and
   * without locking.
   */
  private static final class InstanceHolder {
    private static final InstanceFactory INSTANCE = new InstanceFactory();

    static InstanceFactory getInstance() {
      return INSTANCE;
    }
  }
}

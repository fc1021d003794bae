/*
 * The factory itself is a single instance: create always returns the one held by InstanceHolder,
 * which the JVM builds on first access to that class.
 */
package dating.promocode2;

import dagger.internal.Factory;

/** Dagger's factory for {@link AlveRioCodePopupMapper}: a new one on every get. */
public final class AlveRioCodePopupMapper_Factory implements Factory<AlveRioCodePopupMapper> {
  @Override
  public AlveRioCodePopupMapper get() {
    // Needs no dependencies, so each get just calls the constructor.
    return newInstance();
  }

  public static AlveRioCodePopupMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlveRioCodePopupMapper newInstance() {
    return new AlveRioCodePopupMapper();
  }

  private static final class InstanceHolder {
    private static final AlveRioCodePopupMapper_Factory INSTANCE = new AlveRioCodePopupMapper_Factory();
  }
}

/*
 * Creates a new SessionDataProvider on each get() or create() call, through a stateless factory
 * shared by getInstance().
 */
package provider;

import dagger.internal.Factory;

public final class SessionDataProviderFactory implements Factory<SessionDataProvider> {
  public static SessionDataProviderFactory getInstance() {
    return SessionDataProviderFactory.SingletonHolder.instance();
  }

  public static SessionDataProvider create() {
    return new SessionDataProvider();
  }

  @Override
  public SessionDataProvider get() {
    return create();
  }

  /**
   * Initialized on the first instance() call, and JVM class initialization runs that creation only
   * once.
   */
  private static final class SingletonHolder {
    private final static SessionDataProviderFactory INSTANCE = new SessionDataProviderFactory();

    static SessionDataProviderFactory instance() {
      return INSTANCE;
    }
  }
}

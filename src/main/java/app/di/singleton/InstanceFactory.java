/*
 * Provides NotificationStateMapper instances through one shared factory object. get builds a new
 * mapper on every call, so the single instance holds only the factory, not a mapper.
 */
package app.di.singleton;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory<NotificationStateMapper> {
  public static InstanceFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static NotificationStateMapper createInstance() {
    return new NotificationStateMapper();
  }

  @Override
  public NotificationStateMapper get() {
    return createInstance();
  }

  private static final class InstanceHolder {
    private static final InstanceFactory instance = new InstanceFactory();

    static InstanceFactory getInstance() {
      return instance;
    }
  }
}

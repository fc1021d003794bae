/*
 * provideFactory always returns one shared factory object, while get() and the static create()
 * both construct a new mapper per call.
 */
package app.util.provider;

import dagger.internal.Factory;

/**
 * Stateless factory that returns a new DalviRiaDataMapper on every get().
 */
public final class NewInstanceFactory implements Factory<DalviRiaDataMapper> {

  @Override
  public DalviRiaDataMapper get() {
    return create();
  }

  public static NewInstanceFactory provideFactory() {
    return SingletonHolder.getInstance();
  }

  public static DalviRiaDataMapper create() {
    return new DalviRiaDataMapper();
  }

  /**
   * The JVM initializes this holder only when getInstance first reads INSTANCE, giving lazy,
   * thread-safe creation without locks.
   */
  private static final class SingletonHolder {
    private static final NewInstanceFactory INSTANCE = new NewInstanceFactory();

    static NewInstanceFactory getInstance() {
      return INSTANCE;
    }
  }
}

package ru.meltenex.sunlight.dating_form_impl.domain;

import dagger.internal.Factory;

/**
 * Has no dependencies, so a single shared factory instance is enough. Each get() still returns a
 * new DorsaToState.
 */
public final class DorsaToDomainFactory implements Factory<DorsaToState> {

  @Override
  public DorsaToState get() {
    return newInstance();
  }

  /**
   * Holder class: INSTANCE is created lazily on first use of create(), and the JVM's class
   * initialisation makes this thread-safe.
   */
  private static final class SingletonHolder {

    private static final DorsaToDomainFactory INSTANCE = new DorsaToDomainFactory();
  }

  public static DorsaToDomainFactory create() {
    return SingletonHolder.INSTANCE;
  }

  /**
   * Returns a new state each call, so callers never share a DorsaToState through this factory.
   */
  public static DorsaToState newInstance() {
    return new DorsaToState();
  }
}

/*
 * Dagger factory with no inputs: get() returns a new ActionMapperImpl on each call, and create()
 * always hands back the single shared factory.
 */
package ru.meltenex.sunlight.sunlight_analytics.data.mapper;

import dagger.internal.Factory;

public final class EventMapperFactory implements Factory<ActionMapperImpl> {
  @Override
  public ActionMapperImpl get() {
    return newInstance();
  }

  public static EventMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionMapperImpl newInstance() {
    return new ActionMapperImpl();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE only once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final EventMapperFactory INSTANCE = new EventMapperFactory();
  }
}

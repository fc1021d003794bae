/*
 * Dagger factory with no inputs: get() returns a new EventMapperImpl on each call, and create()
 * always returns one shared factory instance.
 */
package ru.meltenex.sunlight.sunlight_analytics.data.mapper;

import dagger.internal.Factory;

public final class RecordMapperFactory implements Factory<EventMapperImpl> {
  @Override
  public EventMapperImpl get() {
    return newInstance();
  }

  public static RecordMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventMapperImpl newInstance() {
    return new EventMapperImpl();
  }

  /**
   * Because this nested class is initialized only on first access, INSTANCE is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final RecordMapperFactory INSTANCE = new RecordMapperFactory();
  }
}

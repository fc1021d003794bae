/*
 * Provides TranscoderListenerFactory objects with no dependencies. get constructs a new one each
 * call, and the provider itself is one static instance.
 */
package ru.meltenex.shared.video_recorder.converter;

import dagger.internal.Factory;

public final class TranscoderListenerFactoryProvider
    implements Factory<TranscoderListenerFactory> {
  public static TranscoderListenerFactoryProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static TranscoderListenerFactory newInstance() {
    return new TranscoderListenerFactory();
  }

  @Override
  public TranscoderListenerFactory get() {
    return newInstance();
  }

  /**
   * The JVM creates this shared instance the first time getInstance reads INSTANCE.
   */
  private static final class SingletonHolder {
    private static final TranscoderListenerFactoryProvider INSTANCE = new TranscoderListenerFactoryProvider();
  }

}

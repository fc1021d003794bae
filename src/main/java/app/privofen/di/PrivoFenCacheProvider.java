/*
 * Factory that obtains the EventBus from VideoServiceModule.provideCache on each get(), rejecting
 * null with a NullPointerException. The component wraps it in DoubleCheck, so cache() returns one
 * EventBus per component.
 */
package app.privofen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import privofen.preloading.EventBus;

public final class PrivoFenCacheProvider implements Factory<EventBus> {
  private final VideoServiceModule serviceModule;

  public PrivoFenCacheProvider(VideoServiceModule serviceModule) {
    this.serviceModule = serviceModule;
  }

  public static PrivoFenCacheProvider create(VideoServiceModule serviceModule) {
    return new PrivoFenCacheProvider(serviceModule);
  }

  public static EventBus provideCache(VideoServiceModule serviceModule) {
    return Preconditions.checkNotNullFromProvides(serviceModule.provideCache());
  }

  @Override
  public EventBus get() {
    return provideCache(serviceModule);
  }
}

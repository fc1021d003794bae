/*
 * Provides ReadReceiptUserIdsProvider objects, each built around a single StateStore taken from
 * eventApiProvider.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import matrix.StateStore;

public final class VideoChatEventInteractorFactory implements Factory<ReadReceiptUserIdsProvider> {
  private final Provider<StateStore> eventApiProvider;
  
  public VideoChatEventInteractorFactory(Provider<StateStore> eventApiProvider) {
    this.eventApiProvider = eventApiProvider;
  }
  
  @Override 
  public ReadReceiptUserIdsProvider get() {
    // The store is fetched from its provider at each call, and a new ReadReceiptUserIdsProvider is
    // constructed every time, so this class never shares instances.
    return newInstance(eventApiProvider.get());
  }
  
  public static VideoChatEventInteractorFactory create(Provider<StateStore> eventApiProvider) {
    return new VideoChatEventInteractorFactory(eventApiProvider);
  }
  
  public static ReadReceiptUserIdsProvider newInstance(StateStore eventApiProvider) {
    return new ReadReceiptUserIdsProvider(eventApiProvider);
  }
}

/*
 * Provides CanonicalAliasTimestampProvider objects, each built around the StateStore from
 * eventApiProvider. It has the same shape as VideoChatEventInteractorFactory but a different
 * product type.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import matrix.StateStore;

public final class VideoChatSignalInteractorFactory implements Factory<CanonicalAliasTimestampProvider> {
  private final Provider<StateStore> eventApiProvider;
  
  public VideoChatSignalInteractorFactory(Provider<StateStore> eventApiProvider) {
    this.eventApiProvider = eventApiProvider;
  }
  
  @Override 
  public CanonicalAliasTimestampProvider get() {
    // No instance is reused: each call fetches the store again and constructs a new
    // CanonicalAliasTimestampProvider.
    return newInstance(eventApiProvider.get());
  }
  
  public static VideoChatSignalInteractorFactory create(Provider<StateStore> eventApiProvider) {
    return new VideoChatSignalInteractorFactory(eventApiProvider);
  }
  
  public static CanonicalAliasTimestampProvider newInstance(StateStore eventApiProvider) {
    return new CanonicalAliasTimestampProvider(eventApiProvider);
  }
}

/*
 * Creates VideoChatEventReadInteractorImpl objects from a StateStore and a DispatchersProvider.
 * The two providers are kept from construction and resolved on each get(). Their values go to
 * newInstance with the store first and the dispatchers second, which must match the Impl
 * constructor.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;
import javax.inject.Provider;

import matrix.StateStore;

public final class VideoChatEventReadInteractorFactory implements Factory<VideoChatEventReadInteractorImpl> {
  private final Provider<StateStore> eventApiProvider;
  
  private final Provider<DispatchersProvider> sessionProvider;
  
  public VideoChatEventReadInteractorFactory(Provider<StateStore> eventApiProvider,
      Provider<DispatchersProvider> sessionProvider) {
    this.eventApiProvider = eventApiProvider;
    this.sessionProvider = sessionProvider;
  }
  
  @Override 
  public VideoChatEventReadInteractorImpl get() {
    return newInstance(eventApiProvider.get(), sessionProvider.get());
  }
  
  public static VideoChatEventReadInteractorFactory create(Provider<StateStore> eventApiProvider,
      Provider<DispatchersProvider> sessionProvider) {
    return new VideoChatEventReadInteractorFactory(eventApiProvider, sessionProvider);
  }
  
  /**
   * Builds the interactor from concrete values without going through providers. Each call
   * allocates a new object.
   */
  public static VideoChatEventReadInteractorImpl newInstance(StateStore eventApiProvider,
      DispatchersProvider sessionProvider) {
    return new VideoChatEventReadInteractorImpl(eventApiProvider, sessionProvider);
  }
}

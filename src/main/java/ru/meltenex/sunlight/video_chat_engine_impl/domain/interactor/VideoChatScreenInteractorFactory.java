/*
 * Produces VideoChatScreenInteractorImpl from a VideoChatScreenApi and a DispatchersProvider. The
 * constructor and create() only store the two providers. get() resolves them and passes the values
 * to newInstance, api first and dispatchers second.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import preferences.VideoChatScreenApi;

import dispatchers.DispatchersProvider;

public final class VideoChatScreenInteractorFactory implements Factory<VideoChatScreenInteractorImpl> {
  private final Provider<VideoChatScreenApi> screenApiProvider;
  
  private final Provider<DispatchersProvider> sessionProvider;
  
  public VideoChatScreenInteractorFactory(Provider<VideoChatScreenApi> screenApiProvider,
      Provider<DispatchersProvider> sessionProvider) {
    this.screenApiProvider = screenApiProvider;
    this.sessionProvider = sessionProvider;
  }
  
  @Override 
  public VideoChatScreenInteractorImpl get() {
    // Providers are resolved on every call, so a provider that returns new objects gives each
    // interactor its own api and dispatchers.
    return newInstance(screenApiProvider.get(), sessionProvider.get());
  }
  
  public static VideoChatScreenInteractorFactory create(Provider<VideoChatScreenApi> screenApiProvider,
      Provider<DispatchersProvider> sessionProvider) {
    return new VideoChatScreenInteractorFactory(screenApiProvider, sessionProvider);
  }
  
  public static VideoChatScreenInteractorImpl newInstance(VideoChatScreenApi screenApiProvider,
      DispatchersProvider sessionProvider) {
    // Each call constructs a new interactor.
    return new VideoChatScreenInteractorImpl(screenApiProvider, sessionProvider);
  }
}

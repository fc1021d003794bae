/*
 * Builds VideoChatLogoutInteractorImpl from a ChatHistoryCleaner and a DispatchersProvider. Both
 * arrive as providers; get() resolves them and forwards the values to newInstance, cleaner first.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor;

import app.chat.ChatHistoryCleaner;
import dagger.internal.Factory;

import dispatchers.DispatchersProvider;
import javax.inject.Provider;

public final class VideoChatLogoutInteractorFactory implements Factory<VideoChatLogoutInteractorImpl> {
  private final Provider<ChatHistoryCleaner> logoutApiProvider;
  
  private final Provider<DispatchersProvider> sessionProvider;
  
  public VideoChatLogoutInteractorFactory(Provider<ChatHistoryCleaner> logoutApiProvider,
      Provider<DispatchersProvider> sessionProvider) {
    this.logoutApiProvider = logoutApiProvider;
    this.sessionProvider = sessionProvider;
  }
  
  @Override 
  public VideoChatLogoutInteractorImpl get() {
    // Nothing is cached, so every get() call resolves both providers again and returns a separate
    // interactor instance.
    return newInstance(logoutApiProvider.get(), sessionProvider.get());
  }
  
  public static VideoChatLogoutInteractorFactory create(Provider<ChatHistoryCleaner> logoutApiProvider,
      Provider<DispatchersProvider> sessionProvider) {
    return new VideoChatLogoutInteractorFactory(logoutApiProvider, sessionProvider);
  }
  
  public static VideoChatLogoutInteractorImpl newInstance(ChatHistoryCleaner logoutApiProvider,
      DispatchersProvider sessionProvider) {
    // Argument order mirrors the Impl constructor. Because the two parameter types differ,
    // swapping them would not compile.
    return new VideoChatLogoutInteractorImpl(logoutApiProvider, sessionProvider);
  }
}

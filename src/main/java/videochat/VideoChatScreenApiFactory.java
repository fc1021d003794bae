/*
 * A Dagger factory that builds a new VideoChatScreenApi on every get, from the Context its
 * provider gives at that moment; the constructor and create only store the provider.
 */
package videochat;

import android.content.Context;
import dagger.internal.Factory;

import javax.inject.Provider;

import preferences.VideoChatScreenApi;

public final class VideoChatScreenApiFactory implements Factory<VideoChatScreenApi> {
  private final Provider<Context> contextProvider;

  public VideoChatScreenApiFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static VideoChatScreenApiFactory create(Provider<Context> contextProvider) {
    return new VideoChatScreenApiFactory(contextProvider);
  }

  @Override
  public VideoChatScreenApi get() {
    return new VideoChatScreenApi(contextProvider.get());
  }
}

/*
 * Creates the ThumbnailCache by asking the storage module for it, using an Android Context taken
 * from a provider; get() resolves the Context each time and delegates to provideChatSocket.
 */
package app.videochat.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import video.thumbs.ThumbnailCache;

public final class ChatSocketFactory implements Factory<ThumbnailCache> {
  private final VideoChatStorageModule factory;

  private final Provider<Context> contextProvider;

  public ChatSocketFactory(VideoChatStorageModule factory, Provider<Context> contextProvider) {
    this.factory = factory;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThumbnailCache get() {
    // No instance is kept here.
    return provideChatSocket(factory, contextProvider.get());
  }

  public static ChatSocketFactory create(VideoChatStorageModule factory,
      Provider<Context> contextProvider) {
    return new ChatSocketFactory(factory, contextProvider);
  }

  public static ThumbnailCache provideChatSocket(VideoChatStorageModule instance, Context context) {
    // The module's result must be non-null; otherwise Dagger's check throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoChatStorage(context));
  }
}

/*
 * Assembles a FileUploader from eight dependencies: an OkHttpClient, a NetworkClient, a
 * PusherStore, the Android Context, a TemporaryFileCreator, CoroutineDispatchers, a
 * ContentUrlResolver and a Moshi instance. The factory holds a Provider for each and defers
 * resolving them until get(). get() passes the resolved values through the static provideInstance
 * to the FileUploader constructor in one fixed order. Each parameter has its own declared type,
 * and the same order is repeated in the constructor, create(), provideInstance and get().
 */
package org.gallarel.android.sdk.internal.session.content;

import android.content.Context;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.util.TemporaryFileCreator;

import pusher.PusherStore;

import settings.CoroutineDispatchers;

public final class FileUploaderFactory implements dagger.internal.Factory<FileUploader> {
  private final Provider<OkHttpClient> okHttpClient;

  private final Provider<NetworkClient> networkClient;

  private final Provider<PusherStore> pusherStore;

  private final Provider<Context> context;

  private final Provider<TemporaryFileCreator> temporaryFileCreator;

  private final Provider<CoroutineDispatchers> coroutineDispatchers;

  private final Provider<ContentUrlResolver> contentUrlResolver;

  private final Provider<Moshi> moshi;

  public FileUploaderFactory(Provider<OkHttpClient> okHttpClient,
      Provider<NetworkClient> networkClient,
      Provider<PusherStore> pusherStore,
      Provider<Context> context,
      Provider<TemporaryFileCreator> temporaryFileCreator,
      Provider<CoroutineDispatchers> coroutineDispatchers,
      Provider<ContentUrlResolver> contentUrlResolver, Provider<Moshi> moshi) {
    this.okHttpClient = okHttpClient;
    this.networkClient = networkClient;
    this.pusherStore = pusherStore;
    this.context = context;
    this.temporaryFileCreator = temporaryFileCreator;
    this.coroutineDispatchers = coroutineDispatchers;
    this.contentUrlResolver = contentUrlResolver;
    this.moshi = moshi;
  }

  /**
   * Uses the same parameter order as the constructor. The Providers are only stored, not called,
   * so nothing is resolved until get().
   */
  public static FileUploaderFactory create(Provider<OkHttpClient> okHttpClient,
      Provider<NetworkClient> networkClient,
      Provider<PusherStore> pusherStore,
      Provider<Context> context,
      Provider<TemporaryFileCreator> temporaryFileCreator,
      Provider<CoroutineDispatchers> coroutineDispatchers,
      Provider<ContentUrlResolver> contentUrlResolver, Provider<Moshi> moshi) {
    return new FileUploaderFactory(okHttpClient, networkClient, pusherStore, context, temporaryFileCreator, coroutineDispatchers, contentUrlResolver, moshi);
  }

  public static FileUploader provideInstance(OkHttpClient okHttpClient,
      NetworkClient networkClient, PusherStore pusherStore, Context context,
      TemporaryFileCreator temporaryFileCreator, CoroutineDispatchers coroutineDispatchers,
      ContentUrlResolver contentUrlResolver, Moshi moshi) {
    return new FileUploader(okHttpClient, networkClient, pusherStore, context, temporaryFileCreator, coroutineDispatchers, contentUrlResolver, moshi);
  }

  @Override
  public FileUploader get() {
    // Resolves all eight Providers on each call, left to right, and returns a new FileUploader. A
    // Provider that throws stops construction before the later ones are queried.
    return provideInstance(okHttpClient.get(), networkClient.get(), pusherStore.get(), context.get(), temporaryFileCreator.get(), coroutineDispatchers.get(), contentUrlResolver.get(), moshi.get());
  }
}

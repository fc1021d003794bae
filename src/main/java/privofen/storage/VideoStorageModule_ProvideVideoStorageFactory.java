/*
 * Dagger factory that keeps only a Context provider and builds a VideoStorage from it. Each get()
 * asks the provider again and calls the VideoStorage constructor, and no result is kept.
 */
package privofen.storage;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import storage.VideoStorage;

/** Makes the engine's preferences from the application context, anew on each get(). */
public final class VideoStorageModule_ProvideVideoStorageFactory implements Factory<VideoStorage> {
  private final Provider<Context> contextProvider;

  public VideoStorageModule_ProvideVideoStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoStorage get() {
    return new VideoStorage(contextProvider.get());
  }

  /**
   * create() only wraps the provider. No VideoStorage exists until the component calls get().
   */
  public static VideoStorageModule_ProvideVideoStorageFactory create(Provider<Context> contextProvider) {
    return new VideoStorageModule_ProvideVideoStorageFactory(contextProvider);
  }
}

/*
 * Supplies PrivoFenFiltersInteractorImpl from a VideoStorage and a Gson instance. get() fetches
 * both values from their providers on each call and forwards them through newInstance to the
 * constructor. create() builds a fresh factory around the providers.
 */
package ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors;

import dagger.internal.Factory;
import javax.inject.Provider;
import storage.VideoStorage;
import com.google.gson.Gson;

public final class PrivoFenFiltersInteractorImplFactory implements Factory<PrivoFenFiltersInteractorImpl> {
  private final Provider<VideoStorage> storageProvider;

  private final Provider<Gson> gsonProvider;

  public PrivoFenFiltersInteractorImplFactory(Provider<VideoStorage> storageProvider,
      Provider<Gson> gsonProvider) {
    this.storageProvider = storageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PrivoFenFiltersInteractorImpl get() {
    // Storage precedes Gson, mirroring the constructor of PrivoFenFiltersInteractorImpl.
    return newInstance(storageProvider.get(), gsonProvider.get());
  }

  public static PrivoFenFiltersInteractorImplFactory create(
      Provider<VideoStorage> storageProvider, Provider<Gson> gsonProvider) {
    return new PrivoFenFiltersInteractorImplFactory(storageProvider, gsonProvider);
  }

  /**
   * Bypasses the providers entirely, so callers that already hold a storage and a Gson can build
   * the interactor with no factory.
   */
  public static PrivoFenFiltersInteractorImpl newInstance(VideoStorage storage, Gson gson) {
    return new PrivoFenFiltersInteractorImpl(storage, gson);
  }
}

/*
 * Builds GetClipPreviewFileInteractor from a UserFileStorage. get() resolves the storage provider
 * only when it is called. newInstance creates a new interactor each time, so every request through
 * get() receives a separate object.
 */
package ru.meltenex.shared.video_recorder.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.storage.UserFileStorage;

public final class ThumbnailCacheFactory implements Factory<GetClipPreviewFileInteractor> {
  private final Provider<UserFileStorage> dataStore;

  public ThumbnailCacheFactory(Provider<UserFileStorage> dataStore) {
    this.dataStore = dataStore;
  }

  @Override
  public GetClipPreviewFileInteractor get() {
    return newInstance(dataStore.get());
  }

  public static ThumbnailCacheFactory create(Provider<UserFileStorage> dataStore) {
    return new ThumbnailCacheFactory(dataStore);
  }

  public static GetClipPreviewFileInteractor newInstance(UserFileStorage dataStore) {
    return new GetClipPreviewFileInteractor(dataStore);
  }
}

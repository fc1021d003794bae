/*
 * Creates ClearVideoFilesByRecorderDataInteractor around a UserFileStorage. get() resolves the
 * storage when it is called, and newInstance builds a new interactor each time.
 * VideoFilesCleanupInteractorFactory takes this interactor as its fourth dependency.
 */
package ru.meltenex.shared.video_recorder.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.storage.UserFileStorage;

public final class VideoFileStoreFactory implements Factory<ClearVideoFilesByRecorderDataInteractor> {
  private final Provider<UserFileStorage> dataStore;

  public VideoFileStoreFactory(Provider<UserFileStorage> dataStore) {
    this.dataStore = dataStore;
  }

  @Override
  public ClearVideoFilesByRecorderDataInteractor get() {
    return newInstance(dataStore.get());
  }

  public static VideoFileStoreFactory create(Provider<UserFileStorage> dataStore) {
    return new VideoFileStoreFactory(dataStore);
  }

  public static ClearVideoFilesByRecorderDataInteractor newInstance(UserFileStorage dataStore) {
    return new ClearVideoFilesByRecorderDataInteractor(dataStore);
  }
}

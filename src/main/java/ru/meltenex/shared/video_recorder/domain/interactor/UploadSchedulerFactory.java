/*
 * Creates DeleteClipInteractor from a UserFileStorage and a
 * DeleteVideoUploadingResultByClipIdInteractor, the preferences-backed type that
 * SharedPreferencesStoreFactory builds. get() resolves the storage first and then the
 * uploading-result deleter. newInstance passes them to the constructor in that order.
 */
package ru.meltenex.shared.video_recorder.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.storage.UserFileStorage;

public final class UploadSchedulerFactory implements Factory<DeleteClipInteractor> {
  private final Provider<UserFileStorage> dataStore;

  private final Provider<DeleteVideoUploadingResultByClipIdInteractor> preferences;

  public UploadSchedulerFactory(Provider<UserFileStorage> dataStore,
      Provider<DeleteVideoUploadingResultByClipIdInteractor> preferences) {
    this.dataStore = dataStore;
    this.preferences = preferences;
  }

  @Override
  public DeleteClipInteractor get() {
    return newInstance(dataStore.get(), preferences.get());
  }

  public static UploadSchedulerFactory create(Provider<UserFileStorage> dataStore,
      Provider<DeleteVideoUploadingResultByClipIdInteractor> preferences) {
    return new UploadSchedulerFactory(dataStore, preferences);
  }

  /**
   * Both arguments go straight to the DeleteClipInteractor constructor without checks, and a new
   * interactor comes back on every call.
   */
  public static DeleteClipInteractor newInstance(UserFileStorage dataStore,
      DeleteVideoUploadingResultByClipIdInteractor preferences) {
    return new DeleteClipInteractor(dataStore, preferences);
  }
}

/*
 * Assembles VideoFilesCleanupInteractor from four parts: a DispatchersProvider, an
 * UploadWorkerStateInteractor, a UserFileStorage and a ClearVideoFilesByRecorderDataInteractor.
 * Two of these types are the products of UploadWorkerStateInteractorFactory and
 * VideoFileStoreFactory in this package. get() resolves all four providers in field order, and
 * newInstance forwards them to the constructor unchanged.
 */
package ru.meltenex.shared.video_recorder.domain.interactor;

import dispatchers.DispatchersProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.storage.UserFileStorage;

public final class VideoFilesCleanupInteractorFactory implements Factory<VideoFilesCleanupInteractor> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UploadWorkerStateInteractor> uploadWorkerState;

  private final Provider<UserFileStorage> dataStore;

  private final Provider<ClearVideoFilesByRecorderDataInteractor> videoFileStore;

  public VideoFilesCleanupInteractorFactory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<UploadWorkerStateInteractor> uploadWorkerState,
      Provider<UserFileStorage> dataStore,
      Provider<ClearVideoFilesByRecorderDataInteractor> videoFileStore) {
    this.dispatchersProvider = dispatchersProvider;
    this.uploadWorkerState = uploadWorkerState;
    this.dataStore = dataStore;
    this.videoFileStore = videoFileStore;
  }

  @Override
  public VideoFilesCleanupInteractor get() {
    // A new VideoFilesCleanupInteractor comes back from every get().
    // UploadWorkerCancellationInteractorFactory receives this type as its cleanup dependency.
    return newInstance(dispatchersProvider.get(), uploadWorkerState.get(), dataStore.get(), videoFileStore.get());
  }

  public static VideoFilesCleanupInteractorFactory create(Provider<DispatchersProvider> dispatchersProvider,
      Provider<UploadWorkerStateInteractor> uploadWorkerState,
      Provider<UserFileStorage> dataStore,
      Provider<ClearVideoFilesByRecorderDataInteractor> videoFileStore) {
    return new VideoFilesCleanupInteractorFactory(dispatchersProvider, uploadWorkerState, dataStore, videoFileStore);
  }

  /**
   * The parameter order must match the constructor: dispatchers, worker state, storage, then the
   * file-clearing interactor.
   */
  public static VideoFilesCleanupInteractor newInstance(DispatchersProvider dispatchersProvider,
      UploadWorkerStateInteractor uploadWorkerState, UserFileStorage dataStore,
      ClearVideoFilesByRecorderDataInteractor videoFileStore) {
    return new VideoFilesCleanupInteractor(dispatchersProvider, uploadWorkerState, dataStore, videoFileStore);
  }
}

/*
 * Assembles GetClipFilesInteractor from a UserFileStorage and a FilterInconsistentClipsInteractor.
 * The second type is the one RecordingStateFactory in this package builds from a
 * VideoFileInspector. get() resolves the storage first, then the filter, and forwards both to
 * newInstance.
 */
package ru.meltenex.shared.video_recorder.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.storage.UserFileStorage;

public final class RecordingSessionFactory implements Factory<GetClipFilesInteractor> {
  private final Provider<UserFileStorage> dataStore;

  private final Provider<FilterInconsistentClipsInteractor> recordingState;

  public RecordingSessionFactory(Provider<UserFileStorage> dataStore,
      Provider<FilterInconsistentClipsInteractor> recordingState) {
    this.dataStore = dataStore;
    this.recordingState = recordingState;
  }

  @Override
  public GetClipFilesInteractor get() {
    return newInstance(dataStore.get(), recordingState.get());
  }

  public static RecordingSessionFactory create(Provider<UserFileStorage> dataStore,
      Provider<FilterInconsistentClipsInteractor> recordingState) {
    return new RecordingSessionFactory(dataStore, recordingState);
  }

  /**
   * This path constructs the interactor directly from ready-made dependencies and returns a new
   * object on each call.
   */
  public static GetClipFilesInteractor newInstance(UserFileStorage dataStore,
      FilterInconsistentClipsInteractor recordingState) {
    return new GetClipFilesInteractor(dataStore, recordingState);
  }
}

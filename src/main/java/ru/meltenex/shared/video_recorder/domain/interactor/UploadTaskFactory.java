/*
 * Supplies CreatePreviewFileForVideoInteractor, built from a VideoFileInspector, a UserFileStorage
 * and a VideoRecorderTracker. All three providers stay unresolved until get(), which reads them in
 * that order and forwards them to newInstance. The resulting interactor is a dependency of both
 * PrepareImagePreviewInteractorFactory and VideoUploadInteractorFactory in this package.
 */
package ru.meltenex.shared.video_recorder.domain.interactor;

import app.videorecorder.analytics.VideoRecorderTracker;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.shared.video_recorder.util.VideoFileInspector;
import app.storage.UserFileStorage;

public final class UploadTaskFactory implements Factory<CreatePreviewFileForVideoInteractor> {
  private final Provider<VideoFileInspector> helper;

  private final Provider<UserFileStorage> dataStore;

  private final Provider<VideoRecorderTracker> clock;

  public UploadTaskFactory(Provider<VideoFileInspector> helper,
      Provider<UserFileStorage> dataStore, Provider<VideoRecorderTracker> clock) {
    this.helper = helper;
    this.dataStore = dataStore;
    this.clock = clock;
  }

  @Override
  public CreatePreviewFileForVideoInteractor get() {
    return newInstance(helper.get(), dataStore.get(), clock.get());
  }

  public static UploadTaskFactory create(Provider<VideoFileInspector> helper,
      Provider<UserFileStorage> dataStore, Provider<VideoRecorderTracker> clock) {
    return new UploadTaskFactory(helper, dataStore, clock);
  }

  /**
   * The argument order must match the constructor: inspector, storage, tracker.
   */
  public static CreatePreviewFileForVideoInteractor newInstance(VideoFileInspector helper,
      UserFileStorage dataStore, VideoRecorderTracker clock) {
    return new CreatePreviewFileForVideoInteractor(helper, dataStore, clock);
  }
}

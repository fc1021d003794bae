/*
 * Builds GetOrCreatePreviewFileInteractor from a VideoFileInspector, a UserFileStorage, a
 * VideoRecorderTracker and a CreatePreviewFileForVideoInteractor. The first three are the same
 * dependency types that UploadTaskFactory uses to build the fourth. The assembled object therefore
 * receives those types both directly and inside the nested interactor. get() resolves every
 * provider at call time and hands the results to newInstance.
 */
package ru.meltenex.shared.video_recorder.domain.interactor;

import app.videorecorder.analytics.VideoRecorderTracker;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.shared.video_recorder.util.VideoFileInspector;
import app.storage.UserFileStorage;

public final class VideoUploadInteractorFactory implements Factory<GetOrCreatePreviewFileInteractor> {
  private final Provider<VideoFileInspector> helper;

  private final Provider<UserFileStorage> dataStore;

  private final Provider<VideoRecorderTracker> clock;

  private final Provider<CreatePreviewFileForVideoInteractor> uploadTask;

  public VideoUploadInteractorFactory(Provider<VideoFileInspector> helper,
      Provider<UserFileStorage> dataStore, Provider<VideoRecorderTracker> clock,
      Provider<CreatePreviewFileForVideoInteractor> uploadTask) {
    this.helper = helper;
    this.dataStore = dataStore;
    this.clock = clock;
    this.uploadTask = uploadTask;
  }

  @Override
  public GetOrCreatePreviewFileInteractor get() {
    return newInstance(helper.get(), dataStore.get(), clock.get(), uploadTask.get());
  }

  public static VideoUploadInteractorFactory create(Provider<VideoFileInspector> helper,
      Provider<UserFileStorage> dataStore, Provider<VideoRecorderTracker> clock,
      Provider<CreatePreviewFileForVideoInteractor> uploadTask) {
    return new VideoUploadInteractorFactory(helper, dataStore, clock, uploadTask);
  }

  /**
   * The argument order mirrors the constructor: inspector, storage, tracker, then the preview-file
   * creator. Each call yields a new interactor.
   */
  public static GetOrCreatePreviewFileInteractor newInstance(VideoFileInspector helper,
      UserFileStorage dataStore, VideoRecorderTracker clock,
      CreatePreviewFileForVideoInteractor uploadTask) {
    return new GetOrCreatePreviewFileInteractor(helper, dataStore, clock, uploadTask);
  }
}

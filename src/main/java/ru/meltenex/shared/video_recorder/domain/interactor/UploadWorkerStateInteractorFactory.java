/*
 * Supplies UploadWorkerStateInteractor from a WorkManager and a String worker id. get() resolves
 * both providers at call time, and newInstance passes them straight to the constructor.
 */
package ru.meltenex.shared.video_recorder.domain.interactor;

import androidx.work.WorkManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UploadWorkerStateInteractorFactory implements Factory<UploadWorkerStateInteractor> {
  private final Provider<WorkManager> workManager;

  /**
   * This provider is bound by type only, as in UploadWorkerCancellationInteractorFactory. Both
   * factories therefore read their worker id from a String provider.
   */
  private final Provider<String> workerId;

  public UploadWorkerStateInteractorFactory(Provider<WorkManager> workManager,
      Provider<String> workerId) {
    this.workManager = workManager;
    this.workerId = workerId;
  }

  @Override
  public UploadWorkerStateInteractor get() {
    return newInstance(workManager.get(), workerId.get());
  }

  public static UploadWorkerStateInteractorFactory create(Provider<WorkManager> workManager,
      Provider<String> workerId) {
    return new UploadWorkerStateInteractorFactory(workManager, workerId);
  }

  public static UploadWorkerStateInteractor newInstance(WorkManager workManager, String workerId) {
    return new UploadWorkerStateInteractor(workManager, workerId);
  }
}

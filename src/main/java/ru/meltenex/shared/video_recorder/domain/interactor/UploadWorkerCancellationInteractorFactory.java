/*
 * Builds UploadWorkerCancellationInteractor from a WorkManager, a String worker id, the system
 * NotificationManager and a VideoFilesCleanupInteractor. Each dependency sits behind its own
 * provider and is resolved only inside get(), in declaration order. newInstance then constructs
 * the interactor from the resolved values.
 */
package ru.meltenex.shared.video_recorder.domain.interactor;

import android.app.NotificationManager;
import androidx.work.WorkManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UploadWorkerCancellationInteractorFactory implements Factory<UploadWorkerCancellationInteractor> {
  private final Provider<WorkManager> workManager;

  /**
   * No qualifier appears on this provider, so Dagger matches it by type alone, and the graph must
   * supply a String binding for it. The same kind of String provider feeds
   * UploadWorkerStateInteractorFactory.
   */
  private final Provider<String> workerId;

  private final Provider<NotificationManager> notificationManager;

  /**
   * This is the type that VideoFilesCleanupInteractorFactory builds. That interactor itself takes
   * an UploadWorkerStateInteractor, a UserFileStorage, a dispatcher provider and a file-clearing
   * interactor.
   */
  private final Provider<VideoFilesCleanupInteractor> cleanupInteractor;

  public UploadWorkerCancellationInteractorFactory(Provider<WorkManager> workManager,
      Provider<String> workerId, Provider<NotificationManager> notificationManager,
      Provider<VideoFilesCleanupInteractor> cleanupInteractor) {
    this.workManager = workManager;
    this.workerId = workerId;
    this.notificationManager = notificationManager;
    this.cleanupInteractor = cleanupInteractor;
  }

  @Override
  public UploadWorkerCancellationInteractor get() {
    return newInstance(workManager.get(), workerId.get(), notificationManager.get(), cleanupInteractor.get());
  }

  public static UploadWorkerCancellationInteractorFactory create(Provider<WorkManager> workManager,
      Provider<String> workerId, Provider<NotificationManager> notificationManager,
      Provider<VideoFilesCleanupInteractor> cleanupInteractor) {
    return new UploadWorkerCancellationInteractorFactory(workManager, workerId, notificationManager, cleanupInteractor);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies. The values are
   * passed through unchanged.
   */
  public static UploadWorkerCancellationInteractor newInstance(WorkManager workManager,
      String workerId, NotificationManager notificationManager,
      VideoFilesCleanupInteractor cleanupInteractor) {
    return new UploadWorkerCancellationInteractor(workManager, workerId, notificationManager, cleanupInteractor);
  }
}

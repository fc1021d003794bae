package ru.meltenex.sunlight.video_reviews_engine_impl.worker;

import androidx.work.WorkManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Despite its name this factory yields a PrivoFenWorkScheduler, built from a single WorkManager
 * instance.
 */
public final class PrivoFenWorkerFactory implements Factory<PrivoFenWorkScheduler> {
  private final Provider<WorkManager> workParamsProvider;

  public PrivoFenWorkerFactory(Provider<WorkManager> workParamsProvider) {
    this.workParamsProvider = workParamsProvider;
  }

  @Override
  public PrivoFenWorkScheduler get() {
    return newInstance(workParamsProvider.get());
  }

  public static PrivoFenWorkerFactory create(
      Provider<WorkManager> workParamsProvider) {
    return new PrivoFenWorkerFactory(workParamsProvider);
  }

  /**
   * Constructs the scheduler directly from one WorkManager value without a provider.
   */
  public static PrivoFenWorkScheduler newInstance(WorkManager workParams) {
    return new PrivoFenWorkScheduler(workParams);
  }
}

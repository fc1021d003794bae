package ru.meltenex.sunlight.video_reviews_engine_impl.worker;

import androidx.work.s_2;
import di.Factory;
import injection.Provider;

/**
 * Despite its name this factory yields a PrivoFenWorkScheduler, built from a single s_2
 * instance.
 */
public final class PrivoFenWorkerFactory implements Factory<PrivoFenWorkScheduler> {
  private final Provider<s_2> workParamsProvider;

  public PrivoFenWorkerFactory(Provider<s_2> workParamsProvider) {
    this.workParamsProvider = workParamsProvider;
  }

  @Override
  public PrivoFenWorkScheduler get() {
    return newInstance(workParamsProvider.get());
  }

  public static PrivoFenWorkerFactory create(
      Provider<s_2> workParamsProvider) {
    return new PrivoFenWorkerFactory(workParamsProvider);
  }

  /**
   * Constructs the scheduler directly from one s_2 value without a provider.
   */
  public static PrivoFenWorkScheduler newInstance(s_2 workParams) {
    return new PrivoFenWorkScheduler(workParams);
  }
}

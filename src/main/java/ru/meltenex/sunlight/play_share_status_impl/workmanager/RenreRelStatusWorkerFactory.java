/*
 * Supplies RenreRelUserStatusWorkScheduler from a WorkManager and RenreRelUserStatusPrefs; get
 * resolves both Providers and constructs a new scheduler through newInstance.
 */
package ru.meltenex.sunlight.play_share_status_impl.workmanager;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import app.share.prefs.RenreRelUserStatusPrefs;

/**
 * Produces the work scheduler, not a worker; the WorkManager dependency is passed through unchanged.
 */
public final class RenreRelStatusWorkerFactory implements Factory<RenreRelUserStatusWorkScheduler> {
  /**
   * Yields the WorkManager, which becomes the scheduler's first constructor argument.
   */
  private final javax.inject.Provider<WorkManager> parametersProvider;

  /**
   * Yields the prefs object passed as the scheduler's second argument.
   */
  private final javax.inject.Provider<RenreRelUserStatusPrefs> timerProvider;

  public RenreRelStatusWorkerFactory(
      javax.inject.Provider<WorkManager> parametersProvider,
      javax.inject.Provider<RenreRelUserStatusPrefs> timerProvider) {
    this.parametersProvider = parametersProvider;
    this.timerProvider = timerProvider;
  }

  public static RenreRelStatusWorkerFactory create(
      javax.inject.Provider<WorkManager> parametersProvider,
      javax.inject.Provider<RenreRelUserStatusPrefs> timerProvider) {
    return new RenreRelStatusWorkerFactory(parametersProvider, timerProvider);
  }

  public static RenreRelUserStatusWorkScheduler newInstance(WorkManager parameters,
      RenreRelUserStatusPrefs prefs) {
    return new RenreRelUserStatusWorkScheduler(parameters, prefs);
  }

  @Override
  public RenreRelUserStatusWorkScheduler get() {
    // Each call builds a separate scheduler; the WorkManager is resolved before the prefs.
    return newInstance(parametersProvider.get(), timerProvider.get());
  }
}

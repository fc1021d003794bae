/*
 * Factory for WorkManager: get() reads a Context from the given provider and passes it to
 * VideoServiceModule.provideWorkManager, rejecting a null result with NullPointerException.
 * Because the Context provider is read on every call, caching depends on the caller.
 * DaggerPrivoFenComponent wraps this factory in DoubleCheck, so one WorkManager feeds its worker
 * scheduler.
 */
package app.privofen.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManagerProvider2 implements Factory<WorkManager> {
  private final VideoServiceModule serviceModule;

  private final Provider<Context> contextProvider;

  public WorkManagerProvider2(VideoServiceModule serviceModule,
      Provider<Context> contextProvider) {
    this.serviceModule = serviceModule;
    this.contextProvider = contextProvider;
  }

  public static WorkManagerProvider2 create(VideoServiceModule serviceModule,
      Provider<Context> contextProvider) {
    return new WorkManagerProvider2(serviceModule, contextProvider);
  }

  public static WorkManager provideWorkManager(VideoServiceModule serviceModule, Context context) {
    return Preconditions.checkNotNullFromProvides(serviceModule.provideWorkManager(context));
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(serviceModule, contextProvider.get());
  }
}

/*
 * Factory that returns the PrivoFenPreloader from VideoServiceModule.provideScheduler on each
 * get(), throwing NullPointerException through Preconditions if it is null.
 * DaggerPrivoFenComponent caches it with DoubleCheck and hands it to the preloading interactor.
 */
package app.privofen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import privofen.preload.PrivoFenPreloader;

public final class PrivoFenSchedulerProvider implements Factory<PrivoFenPreloader> {
  private final VideoServiceModule serviceModule;

  public PrivoFenSchedulerProvider(VideoServiceModule serviceModule) {
    this.serviceModule = serviceModule;
  }

  public static PrivoFenSchedulerProvider create(VideoServiceModule serviceModule) {
    return new PrivoFenSchedulerProvider(serviceModule);
  }

  public static PrivoFenPreloader provideScheduler(VideoServiceModule serviceModule) {
    return Preconditions.checkNotNullFromProvides(serviceModule.provideScheduler());
  }

  @Override
  public PrivoFenPreloader get() {
    return provideScheduler(serviceModule);
  }
}

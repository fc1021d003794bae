/*
 * Supplies EndSessionUseCase objects built from a worker starter and a session tracker, each
 * fetched from its provider when get runs. newInstance is the static path that takes both values
 * directly.
 */
package ru.meltenex.sunlight.sunlight_analytics.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.meltenex.sunlight.sunlight_analytics.work.EventsSenderWorkerStarter;

import session2.SessionTracker;

public final class WorkerUseCaseFactory implements Factory<EndSessionUseCase> {
  private final Provider<EventsSenderWorkerStarter> workerProvider;

  private final Provider<SessionTracker> repositoryProvider;

  public WorkerUseCaseFactory(Provider<EventsSenderWorkerStarter> workerProvider,
      Provider<SessionTracker> repositoryProvider) {
    this.workerProvider = workerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static WorkerUseCaseFactory create(Provider<EventsSenderWorkerStarter> workerProvider,
      Provider<SessionTracker> repositoryProvider) {
    return new WorkerUseCaseFactory(workerProvider, repositoryProvider);
  }

  public static EndSessionUseCase newInstance(EventsSenderWorkerStarter worker,
      SessionTracker repository) {
    return new EndSessionUseCase(worker, repository);
  }

  @Override
  public EndSessionUseCase get() {
    // Both providers are queried on every call, so each call yields a fresh EndSessionUseCase. Its
    // worker starter and tracker are shared only if their providers are scoped.
    return newInstance(workerProvider.get(), repositoryProvider.get());
  }
}

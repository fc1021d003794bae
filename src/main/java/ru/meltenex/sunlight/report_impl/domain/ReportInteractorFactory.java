/*
 * Builds a ReportInteractorImpl for Dagger from a ReportRepository and a DispatchersProvider. Each
 * get() call reads both providers and forwards them to newInstance, so every call yields a
 * separate interactor unless a provider caches.
 */
package ru.meltenex.sunlight.report_impl.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import dispatchers.DispatchersProvider;

public final class ReportInteractorFactory implements Factory<ReportInteractorImpl> {
  private final Provider<ReportRepository> repositoryProvider;

  private final Provider<DispatchersProvider> dependencyProvider;

  public ReportInteractorFactory(Provider<ReportRepository> repositoryProvider,
      Provider<DispatchersProvider> dependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ReportInteractorImpl get() {
    // The repository is passed first and the dispatchers second, matching the ReportInteractorImpl
    // constructor.
    return newInstance(repositoryProvider.get(), dependencyProvider.get());
  }

  public static ReportInteractorFactory create(Provider<ReportRepository> repositoryProvider,
      Provider<DispatchersProvider> dependencyProvider) {
    return new ReportInteractorFactory(repositoryProvider, dependencyProvider);
  }

  public static ReportInteractorImpl newInstance(ReportRepository repository,
      DispatchersProvider dependency) {
    return new ReportInteractorImpl(repository, dependency);
  }
}

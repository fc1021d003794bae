/*
 * Dagger factory for GetFenbefenInteractorImpl, combining a TabDataSource, a DispatchersProvider
 * and a FenbefenMapper. The constructor only stores the three Providers. get resolves them, and
 * newInstance passes them in that order to the interactor constructor.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor;

import app.di.instance.FenbefenMapper;
import dagger.internal.Factory;

import dispatchers.DispatchersProvider;

import tabs.TabDataSource;

public final class GetFenbefenInteractorFactory implements Factory<GetFenbefenInteractorImpl> {
  private final javax.inject.Provider<TabDataSource> repositoryProvider;

  private final javax.inject.Provider<DispatchersProvider> schedulersProvider;

  private final javax.inject.Provider<FenbefenMapper> mapperProvider;

  public GetFenbefenInteractorFactory(
      javax.inject.Provider<TabDataSource> repositoryProvider,
      javax.inject.Provider<DispatchersProvider> schedulersProvider,
      javax.inject.Provider<FenbefenMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.mapperProvider = mapperProvider;
  }

  public static GetFenbefenInteractorFactory create(
      javax.inject.Provider<TabDataSource> repositoryProvider,
      javax.inject.Provider<DispatchersProvider> schedulersProvider,
      javax.inject.Provider<FenbefenMapper> mapperProvider) {
    return new GetFenbefenInteractorFactory(repositoryProvider, schedulersProvider, mapperProvider);
  }

  /**
   * The parameter order (repository, dispatchers, mapper) mirrors the interactor constructor, so
   * changing one requires changing the other.
   */
  public static GetFenbefenInteractorImpl newInstance(TabDataSource repository,
      DispatchersProvider schedulers, FenbefenMapper mapper) {
    return new GetFenbefenInteractorImpl(repository, schedulers, mapper);
  }

  @Override
  public GetFenbefenInteractorImpl get() {
    // The Providers are read left to right on every call, and a new interactor is built each time.
    return newInstance(repositoryProvider.get(), schedulersProvider.get(), mapperProvider.get());
  }
}

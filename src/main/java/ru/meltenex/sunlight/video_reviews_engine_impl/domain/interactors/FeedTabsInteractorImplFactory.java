/*
 * Supplies FeedTabsInteractorImpl built from a PrivoFenEngineRepository and a DispatchersProvider.
 * get() resolves the data provider first and the helper provider second, then newInstance passes
 * them to the constructor in that order. create() only wraps the providers, so no dependency is
 * fetched until get() runs.
 */
package ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;
import javax.inject.Provider;

import ru.meltenex.sunlight.video_reviews_engine_impl.data.PrivoFenEngineRepository;

public final class FeedTabsInteractorImplFactory implements Factory<FeedTabsInteractorImpl> {
  private final Provider<PrivoFenEngineRepository> dataProvider;

  private final Provider<DispatchersProvider> helperProvider;

  public FeedTabsInteractorImplFactory(Provider<PrivoFenEngineRepository> dataProvider,
      Provider<DispatchersProvider> helperProvider) {
    this.dataProvider = dataProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public FeedTabsInteractorImpl get() {
    // Nothing is cached here, so every call yields a separate interactor.
    return newInstance(dataProvider.get(), helperProvider.get());
  }

  public static FeedTabsInteractorImplFactory create(
      Provider<PrivoFenEngineRepository> dataProvider,
      Provider<DispatchersProvider> helperProvider) {
    return new FeedTabsInteractorImplFactory(dataProvider, helperProvider);
  }

  public static FeedTabsInteractorImpl newInstance(PrivoFenEngineRepository data,
      DispatchersProvider helper) {
    return new FeedTabsInteractorImpl(data, helper);
  }
}

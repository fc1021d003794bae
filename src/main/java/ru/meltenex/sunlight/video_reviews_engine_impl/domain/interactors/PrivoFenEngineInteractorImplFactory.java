/*
 * Supplies PrivoFenEngineInteractorImpl built from a DispatchersProvider and a
 * PrivoFenEngineRepository. The flow runs from create() or the constructor, which store providers,
 * to get(), which resolves them, to newInstance, which calls the constructor. Unlike
 * FeedTabsInteractorImplFactory, the helper comes first in every signature here.
 */
package ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;
import javax.inject.Provider;

import ru.meltenex.sunlight.video_reviews_engine_impl.data.PrivoFenEngineRepository;

public final class PrivoFenEngineInteractorImplFactory implements Factory<PrivoFenEngineInteractorImpl> {
  private final Provider<DispatchersProvider> helperProvider;

  private final Provider<PrivoFenEngineRepository> dataProvider;

  public PrivoFenEngineInteractorImplFactory(Provider<DispatchersProvider> helperProvider,
      Provider<PrivoFenEngineRepository> dataProvider) {
    this.helperProvider = helperProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public PrivoFenEngineInteractorImpl get() {
    // The two parameter types differ, so swapping these arguments would not compile against
    // newInstance.
    return newInstance(helperProvider.get(), dataProvider.get());
  }

  public static PrivoFenEngineInteractorImplFactory create(
      Provider<DispatchersProvider> helperProvider,
      Provider<PrivoFenEngineRepository> dataProvider) {
    return new PrivoFenEngineInteractorImplFactory(helperProvider, dataProvider);
  }

  public static PrivoFenEngineInteractorImpl newInstance(DispatchersProvider helper,
      PrivoFenEngineRepository data) {
    return new PrivoFenEngineInteractorImpl(helper, data);
  }
}

/*
 * Despite the repository name, this factory yields a VideoCacheHolder built from one
 * MediaCacheProvider. The field daoProvider is the source of that MediaCacheProvider. get()
 * resolves it and constructs a new holder on every call.
 */
package ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import mediacache.MediaCacheProvider;

public final class CardStackRepositoryFactory implements Factory<VideoCacheHolder> {
  private final Provider<MediaCacheProvider> daoProvider;

  public CardStackRepositoryFactory(Provider<MediaCacheProvider> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public VideoCacheHolder get() {
    return newInstance(daoProvider.get());
  }

  public static CardStackRepositoryFactory create(
      Provider<MediaCacheProvider> daoProvider) {
    return new CardStackRepositoryFactory(daoProvider);
  }

  public static VideoCacheHolder newInstance(MediaCacheProvider dao) {
    return new VideoCacheHolder(dao);
  }
}

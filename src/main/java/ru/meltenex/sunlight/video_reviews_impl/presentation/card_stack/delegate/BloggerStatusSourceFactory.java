/*
 * Supplies BloggerStatusSourceImpl instances to dependency injection. The constructor or create()
 * stores a provider of ActivitiesRepository. Every get() resolves that provider and passes the
 * repository to newInstance(), which calls the one-argument constructor. Nothing is cached, so
 * each get() yields a new object.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate;

import javax.inject.Provider;
import activities.service.ActivitiesRepository;

public final class BloggerStatusSourceFactory implements dagger.internal.Factory<BloggerStatusSourceImpl> {
  private final Provider<ActivitiesRepository> activitiesRepository;

  public BloggerStatusSourceFactory(Provider<ActivitiesRepository> activitiesRepository) {
    this.activitiesRepository = activitiesRepository;
  }

  public static BloggerStatusSourceFactory create(
      Provider<ActivitiesRepository> activitiesRepository) {
    return new BloggerStatusSourceFactory(activitiesRepository);
  }

  public static BloggerStatusSourceImpl newInstance(ActivitiesRepository activitiesRepository) {
    return new BloggerStatusSourceImpl(activitiesRepository);
  }

  @Override
  public BloggerStatusSourceImpl get() {
    return newInstance(activitiesRepository.get());
  }
}

package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data;

import dagger.internal.Factory;

/**
 * Stateless factory, so a single shared instance is enough. Every get still returns a new
 * PrivoFenFeedState.
 */
public final class ViewModelFactory implements Factory<PrivoFenFeedState> {
  @Override
  public PrivoFenFeedState get() {
    return newInstance();
  }

  public static ViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivoFenFeedState newInstance() {
    return new PrivoFenFeedState();
  }

  /**
   * The holder idiom creates the singleton lazily and in a thread-safe way, on first use of
   * create.
   */
  private static final class InstanceHolder {
    private static final ViewModelFactory INSTANCE = new ViewModelFactory();
  }
}

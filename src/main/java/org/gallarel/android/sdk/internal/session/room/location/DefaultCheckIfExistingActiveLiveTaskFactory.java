package org.gallarel.android.sdk.internal.session.room.location;

/**
 * Produces a fresh DefaultCheckIfExistingActiveLiveTask per get() call, backed by whatever data
 * source the provider yields at that moment.
 */
public final class DefaultCheckIfExistingActiveLiveTaskFactory implements ne.d_2<DefaultCheckIfExistingActiveLiveTask> {
  private final Ne.a_2<LiveLocationDataSource> dataSourceProvider;

  public DefaultCheckIfExistingActiveLiveTaskFactory(Ne.a_2<LiveLocationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static DefaultCheckIfExistingActiveLiveTaskFactory create(
      Ne.a_2<LiveLocationDataSource> dataSourceProvider) {
    return new DefaultCheckIfExistingActiveLiveTaskFactory(dataSourceProvider);
  }

  public static DefaultCheckIfExistingActiveLiveTask newInstance(LiveLocationDataSource dataSource) {
    return new DefaultCheckIfExistingActiveLiveTask(dataSource);
  }

  @Override
  public DefaultCheckIfExistingActiveLiveTask get() {
    // The data source is resolved lazily here rather than in the constructor, so the factory can
    // exist before its dependency is ready.
    return newInstance(dataSourceProvider.get());
  }
}

/*
 * Builds PreviewUrlDataSource objects for Dagger from four providers: PreviewUrlCache, VideoUtils,
 * RenreRelNavigation and PreviewUrlHelper. The factory only stores the providers. Each get() takes
 * one value from each provider, in that order, and newInstance() passes them to the data source
 * constructor.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewUrlDataSourceFactory implements Factory<PreviewUrlDataSource> {
  private final Provider<PreviewUrlCache> previewUrlCacheProvider;

  private final Provider<VideoUtils> videoUtilsProvider;

  private final Provider<RenreRelNavigation> renreRelNavigationProvider;

  private final Provider<PreviewUrlHelper> previewUrlHelperProvider;

  public PreviewUrlDataSourceFactory(
      Provider<PreviewUrlCache> previewUrlCacheProvider,
      Provider<VideoUtils> videoUtilsProvider,
      Provider<RenreRelNavigation> renreRelNavigationProvider,
      Provider<PreviewUrlHelper> previewUrlHelperProvider) {
    this.previewUrlCacheProvider = previewUrlCacheProvider;
    this.videoUtilsProvider = videoUtilsProvider;
    this.renreRelNavigationProvider = renreRelNavigationProvider;
    this.previewUrlHelperProvider = previewUrlHelperProvider;
  }

  @Override
  public PreviewUrlDataSource get() {
    // No value is cached, so two get() calls produce two data sources, which share a cache or
    // helper only when the supplying provider returns the same object.
    return newInstance(
        previewUrlCacheProvider.get(),
        videoUtilsProvider.get(),
        renreRelNavigationProvider.get(),
        previewUrlHelperProvider.get());
  }

  public static PreviewUrlDataSourceFactory create(
      Provider<PreviewUrlCache> previewUrlCacheProvider,
      Provider<VideoUtils> videoUtilsProvider,
      Provider<RenreRelNavigation> renreRelNavigationProvider,
      Provider<PreviewUrlHelper> previewUrlHelperProvider) {
    return new PreviewUrlDataSourceFactory(
        previewUrlCacheProvider, videoUtilsProvider, renreRelNavigationProvider, previewUrlHelperProvider);
  }

  /**
   * All four parameter types differ, so passing arguments out of order fails to compile rather
   * than miswiring the data source.
   */
  public static PreviewUrlDataSource newInstance(
      PreviewUrlCache previewUrlCache,
      VideoUtils videoUtils,
      RenreRelNavigation renreRelNavigation,
      PreviewUrlHelper previewUrlHelper) {
    return new PreviewUrlDataSource(previewUrlCache, videoUtils, renreRelNavigation, previewUrlHelper);
  }
}

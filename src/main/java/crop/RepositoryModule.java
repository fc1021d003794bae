package crop;

import javax.inject.Provider;

import app.router.DefaultsHolder;

import avatar.crop.VideoGallerySelectViewModel;

import video.VideoBootstrap;

/**
 * Creates the video gallery view model from the component's router and the per-screen bootstrap
 * and blogger id (as Dagger generates it for an assisted view model).
 */
public final class RepositoryModule {
  private final Provider<DefaultsHolder> routerProvider;

  public RepositoryModule(Provider<DefaultsHolder> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public VideoGallerySelectViewModel get(VideoBootstrap bootstrap, String bloggerId) {
    return newInstance(bootstrap, bloggerId, routerProvider.get());
  }

  public static RepositoryModule create(Provider<DefaultsHolder> routerProvider) {
    return new RepositoryModule(routerProvider);
  }

  public static VideoGallerySelectViewModel newInstance(VideoBootstrap bootstrap, String bloggerId,
      DefaultsHolder router) {
    return new VideoGallerySelectViewModel(bootstrap, bloggerId, router);
  }
}

/*
 * Adapts RepositoryModule to the gallery view model's Factory interface; the screen passes the
 * bootstrap and blogger id and the router comes from the provider.
 */
package crop;

import avatar.crop.VideoGallerySelectViewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import video.VideoBootstrap;

/**
 * Implements {@link VideoGallerySelectViewModel.Factory} by delegating to {@link RepositoryModule}.
 */
public final class VideoGallerySelectModule implements VideoGallerySelectViewModel.Factory {
  private final RepositoryModule delegateFactory;

  VideoGallerySelectModule(RepositoryModule delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoGallerySelectViewModel create(VideoBootstrap bootstrap, String bloggerId) {
    // Here the bootstrap comes before the blogger id, the reverse of the crop video factory's
    // order.
    return delegateFactory.get(bootstrap, bloggerId);
  }

  public static Provider<VideoGallerySelectViewModel.Factory> create(RepositoryModule delegateFactory) {
    return InstanceFactory.create(new VideoGallerySelectModule(delegateFactory));
  }
}

/*
 * Adapts CropVideoFactory to the view model's Factory interface, so a screen supplies only the
 * blogger id, bootstrap and video uri and the rest comes from the providers.
 */
package crop;

import android.net.Uri;

import avatar.crop.CropVideoViewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import video.VideoBootstrap;

/**
 * Implements {@link CropVideoViewModel.Factory} by delegating to {@link CropVideoFactory}.
 */
public final class CropVideoPresenterModule implements CropVideoViewModel.Factory {
  private final CropVideoFactory delegateFactory;

  CropVideoPresenterModule(CropVideoFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CropVideoViewModel create(String bloggerId, VideoBootstrap bootstrap, Uri videoUri) {
    return delegateFactory.get(bloggerId, bootstrap, videoUri);
  }

  public static Provider<CropVideoViewModel.Factory> create(CropVideoFactory delegateFactory) {
    // The returned provider always gives this same adapter instance.
    return InstanceFactory.create(new CropVideoPresenterModule(delegateFactory));
  }
}

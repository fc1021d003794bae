/*
 * Adapts CropPhotoFactory to the view model's Factory interface, so screens ask for a view model
 * with only a blogger id and image path.
 */
package crop;

import avatar.crop.AvatarCropViewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Implements {@link AvatarCropViewModel.Factory} by delegating to {@link CropPhotoFactory}.
 */
public final class CropPhotoPresenterModule implements AvatarCropViewModel.Factory {
  private final CropPhotoFactory delegateFactory;

  CropPhotoPresenterModule(CropPhotoFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AvatarCropViewModel create(String bloggerId, String avatarFilePath) {
    return delegateFactory.get(bloggerId, avatarFilePath);
  }

  public static Provider<AvatarCropViewModel.Factory> create(CropPhotoFactory delegateFactory) {
    // InstanceFactory holds this one adapter, so every get of the returned provider gives the same
    // object.
    return InstanceFactory.create(new CropPhotoPresenterModule(delegateFactory));
  }
}

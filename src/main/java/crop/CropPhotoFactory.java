/*
 * Holds one provider per shared dependency and, on each get, pulls a value from each and passes
 * them with the blogger id and image path to the crop photo view model's constructor. create and
 * newInstance are static entry points to the same two steps.
 */
package crop;

import javax.inject.Provider;

import app.router.DefaultsHolder;

import avatar.crop.AvatarCropViewModel;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.prefs.ProfileAvatarStateProvider;
import ru.meltenex.sunlight.user_profile_avatar_impl.domain.ImageAvatarInteractor;

/**
 * Creates the crop photo view model from the component's providers and the per-screen blogger id
 * and image path (as Dagger generates it for an assisted view model).
 */
public final class CropPhotoFactory {
  private final Provider<DefaultsHolder> routerProvider;

  private final Provider<ImageAvatarInteractor> avatarInteractorProvider;

  private final Provider<ProfileAvatarStateProvider> profileAvatarStateProvider;

  private final Provider<Analytics> analyticsProvider;

  public CropPhotoFactory(Provider<DefaultsHolder> routerProvider,
      Provider<ImageAvatarInteractor> avatarInteractorProvider,
      Provider<ProfileAvatarStateProvider> profileAvatarStateProvider,
      Provider<Analytics> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.avatarInteractorProvider = avatarInteractorProvider;
    this.profileAvatarStateProvider = profileAvatarStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Providers are asked on every call, so whether two view models share a router, interactor,
   * state provider or analytics depends on how those providers are scoped.
   */
  public AvatarCropViewModel get(String bloggerId, String avatarFilePath) {
    return newInstance(bloggerId, avatarFilePath, routerProvider.get(), avatarInteractorProvider.get(), profileAvatarStateProvider.get(), analyticsProvider.get());
  }

  public static CropPhotoFactory create(Provider<DefaultsHolder> routerProvider,
      Provider<ImageAvatarInteractor> avatarInteractorProvider,
      Provider<ProfileAvatarStateProvider> profileAvatarStateProvider,
      Provider<Analytics> analyticsProvider) {
    return new CropPhotoFactory(routerProvider, avatarInteractorProvider, profileAvatarStateProvider, analyticsProvider);
  }

  /**
   * Argument order follows the view model's constructor: the two per-screen strings first, then
   * the four dependencies; both strings are String, so swapping them would compile and still pass
   * the wrong values.
   */
  public static AvatarCropViewModel newInstance(String bloggerId, String avatarFilePath,
      DefaultsHolder router, ImageAvatarInteractor avatarInteractor,
      ProfileAvatarStateProvider profileAvatarStateProvider, Analytics analytics) {
    return new AvatarCropViewModel(bloggerId, avatarFilePath, router, avatarInteractor, profileAvatarStateProvider, analytics);
  }
}

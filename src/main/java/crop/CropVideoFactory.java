/*
 * Holds a provider for each of eight shared dependencies and, on each get, takes one value from
 * every provider and passes them after the blogger id, bootstrap and video uri to the crop video
 * view model's constructor. The static create builds the factory, and the static newInstance does
 * the construction that get calls with the values it collects.
 */
package crop;

import android.content.Context;
import android.net.Uri;

import javax.inject.Provider;

import app.resources16.ColorResolver;
import app.router.DefaultsHolder;

import avatar.crop.CropVideoViewModel;

import avatarupload.VideoUploadFailures;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.user_profile_avatar_impl.domain.FramesExtractionInteractor;
import ru.meltenex.sunlight.user_profile_avatar_impl.domain.TrimVideoInteractor;
import ru.meltenex.sunlight.user_profile_avatar_impl.domain.UploadCyraNexInteractor;

import video.VideoBootstrap;

/**
 * Creates the crop video view model from the component's providers and the per-screen blogger id,
 * bootstrap and video (as Dagger generates it for an assisted view model).
 */
public final class CropVideoFactory {
  private final Provider<DefaultsHolder> routerProvider;

  private final Provider<UploadCyraNexInteractor> uploadInteractorProvider;

  private final Provider<FramesExtractionInteractor> framesInteractorProvider;

  private final Provider<TrimVideoInteractor> trimInteractorProvider;

  private final Provider<VideoUploadFailures> videoUploadFailuresProvider;

  /**
   * The ColorResolver provider; the view model receives its value in the parameter named
   * resources.
   */
  private final Provider<ColorResolver> resourcesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  public CropVideoFactory(Provider<DefaultsHolder> routerProvider,
      Provider<UploadCyraNexInteractor> uploadInteractorProvider,
      Provider<FramesExtractionInteractor> framesInteractorProvider,
      Provider<TrimVideoInteractor> trimInteractorProvider,
      Provider<VideoUploadFailures> videoUploadFailuresProvider,
      Provider<ColorResolver> resourcesProvider, Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider) {
    this.routerProvider = routerProvider;
    this.uploadInteractorProvider = uploadInteractorProvider;
    this.framesInteractorProvider = framesInteractorProvider;
    this.trimInteractorProvider = trimInteractorProvider;
    this.videoUploadFailuresProvider = videoUploadFailuresProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call reads every provider again, so the view model gets whatever instances their scopes
   * give at that moment; this factory keeps nothing between calls.
   */
  public CropVideoViewModel get(String bloggerId, VideoBootstrap bootstrap, Uri videoUri) {
    return newInstance(bloggerId, bootstrap, videoUri, routerProvider.get(), uploadInteractorProvider.get(),
        framesInteractorProvider.get(), trimInteractorProvider.get(), videoUploadFailuresProvider.get(),
        resourcesProvider.get(), analyticsProvider.get(), contextProvider.get());
  }

  /**
   * Same as the constructor, for callers that build the factory through a static method.
   */
  public static CropVideoFactory create(Provider<DefaultsHolder> routerProvider,
      Provider<UploadCyraNexInteractor> uploadInteractorProvider,
      Provider<FramesExtractionInteractor> framesInteractorProvider,
      Provider<TrimVideoInteractor> trimInteractorProvider,
      Provider<VideoUploadFailures> videoUploadFailuresProvider,
      Provider<ColorResolver> resourcesProvider, Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider) {
    return new CropVideoFactory(routerProvider, uploadInteractorProvider, framesInteractorProvider,
        trimInteractorProvider, videoUploadFailuresProvider, resourcesProvider, analyticsProvider,
        contextProvider);
  }

  /**
   * The order here must match the view model's constructor: the three per-screen values first,
   * then router, upload, frames and trim interactors, upload failures, resources, analytics and
   * context. Every parameter has its own type, so a swap in this list fails to compile rather than
   * passing a wrong value.
   */
  public static CropVideoViewModel newInstance(String bloggerId, VideoBootstrap bootstrap,
      Uri videoUri, DefaultsHolder router, UploadCyraNexInteractor uploadInteractor,
      FramesExtractionInteractor framesInteractor, TrimVideoInteractor trimInteractor,
      VideoUploadFailures videoUploadFailures, ColorResolver resources, Analytics analytics,
      Context context) {
    return new CropVideoViewModel(bloggerId, bootstrap, videoUri, router, uploadInteractor,
        framesInteractor, trimInteractor, videoUploadFailures, resources, analytics, context);
  }
}

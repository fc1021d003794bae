/*
 * Dagger factory that builds a VideoUploadFailures around a ColorResolver taken from its provider.
 * Each get call asks the provider and returns a new VideoUploadFailures.
 */
package avatarupload;

import app.resources16.ColorResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the video precondition messages with the resource resolver (as Dagger generates it).
 */
public final class VideoUploadFailuresFactory implements Factory<VideoUploadFailures> {
  private final Provider<ColorResolver> resourceProvider;

  public VideoUploadFailuresFactory(Provider<ColorResolver> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public VideoUploadFailures get() {
    // The provider is read here rather than in the constructor, so the resolver is fetched only
    // when an instance is wanted.
    return newInstance(resourceProvider.get());
  }

  public static VideoUploadFailuresFactory create(Provider<ColorResolver> resourceProvider) {
    return new VideoUploadFailuresFactory(resourceProvider);
  }

  public static VideoUploadFailures newInstance(ColorResolver resourceProvider) {
    return new VideoUploadFailures(resourceProvider);
  }
}

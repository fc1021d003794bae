/*
 * Supplies RenreRelNavigation instances built from an UploadingResultProvider, either through the
 * Factory get or directly via newInstance.
 */
package videorecorder.factory;

import dagger.internal.Factory;
import ru.meltenex.shared.video_recorder.domain.interactor.UploadingResultProvider;

/**
 * Each get wraps the current UploadingResultProvider value in a new RenreRelNavigation. Nothing
 * is cached.
 */
public final class ControllerFactory implements Factory<RenreRelNavigation> {
  /**
   * Queried on every get, so whether the wrapped UploadingResultProvider is shared depends on this
   * provider.
   */
  private final javax.inject.Provider<UploadingResultProvider> useCaseProvider;

  public ControllerFactory(javax.inject.Provider<UploadingResultProvider> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static ControllerFactory create(javax.inject.Provider<UploadingResultProvider> useCaseProvider) {
    return new ControllerFactory(useCaseProvider);
  }

  /**
   * Skips the provider entirely; callers that already hold a use case can build the navigation
   * directly.
   */
  public static RenreRelNavigation newInstance(UploadingResultProvider useCase) {
    return new RenreRelNavigation(useCase);
  }

  @Override
  public RenreRelNavigation get() {
    return newInstance(useCaseProvider.get());
  }
}

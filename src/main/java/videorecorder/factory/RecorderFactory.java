/*
 * Builds Analytics objects from an UploadingResultProvider and a DeleteClipInteractor, each pulled
 * from its own Provider when get runs.
 */
package videorecorder.factory;

import dagger.internal.Factory;
import ru.meltenex.shared.video_recorder.domain.interactor.DeleteClipInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.UploadingResultProvider;

public final class RecorderFactory implements Factory<Analytics> {
  private final javax.inject.Provider<UploadingResultProvider> useCaseProvider;

  private final javax.inject.Provider<DeleteClipInteractor> repositoryProvider;

  public RecorderFactory(javax.inject.Provider<UploadingResultProvider> useCaseProvider,
      javax.inject.Provider<DeleteClipInteractor> repositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static RecorderFactory create(javax.inject.Provider<UploadingResultProvider> useCaseProvider,
      javax.inject.Provider<DeleteClipInteractor> repositoryProvider) {
    return new RecorderFactory(useCaseProvider, repositoryProvider);
  }

  /**
   * Argument order mirrors the Analytics constructor: use case first, then the clip-deletion
   * interactor.
   */
  public static Analytics newInstance(UploadingResultProvider useCase,
      DeleteClipInteractor repository) {
    return new Analytics(useCase, repository);
  }

  @Override
  public Analytics get() {
    // Each call creates a new Analytics; the use-case provider is queried before the repository
    // provider, and any caching is left to those providers.
    return newInstance(useCaseProvider.get(), repositoryProvider.get());
  }
}

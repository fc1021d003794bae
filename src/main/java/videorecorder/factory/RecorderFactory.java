package videorecorder.factory;

import ne.d_2;

import ru.meltenex.shared.video_recorder.domain.interactor.DeleteClipInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.UploadingResultProvider;

/**
 * Each get builds a fresh Analytics from the current use-case and delete-interactor values. No
 * instance is kept.
 */
public final class RecorderFactory implements d_2<Analytics> {
  private final Ne.a_2<UploadingResultProvider> useCaseProvider;

  private final Ne.a_2<DeleteClipInteractor> repositoryProvider;

  public RecorderFactory(Ne.a_2<UploadingResultProvider> useCaseProvider,
      Ne.a_2<DeleteClipInteractor> repositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static RecorderFactory create(Ne.a_2<UploadingResultProvider> useCaseProvider,
      Ne.a_2<DeleteClipInteractor> repositoryProvider) {
    return new RecorderFactory(useCaseProvider, repositoryProvider);
  }

  /**
   * Argument order mirrors the Analytics constructor.
   */
  public static Analytics newInstance(UploadingResultProvider useCase,
      DeleteClipInteractor repository) {
    return new Analytics(useCase, repository);
  }

  @Override
  public Analytics get() {
    return newInstance(useCaseProvider.get(), repositoryProvider.get());
  }
}

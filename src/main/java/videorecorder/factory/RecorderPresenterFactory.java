package videorecorder.factory;

import ne.d_2;

import ru.meltenex.shared.video_recorder.domain.interactor.GetClipPreviewFileInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.UploadingResultProvider;

/**
 * Builds a new RecorderPresenter on every get and keeps no instance.
 */
public final class RecorderPresenterFactory implements d_2<RecorderPresenter> {
  private final Ne.a_2<GetClipPreviewFileInteractor> interactorProvider;

  private final Ne.a_2<UploadingResultProvider> useCaseProvider;

  private final Ne.a_2<Analytics> gatewayProvider;

  private final Ne.a_2<RenreRelNavigation> controllerProvider;

  public RecorderPresenterFactory(
      Ne.a_2<GetClipPreviewFileInteractor> interactorProvider,
      Ne.a_2<UploadingResultProvider> useCaseProvider,
      Ne.a_2<Analytics> gatewayProvider,
      Ne.a_2<RenreRelNavigation> controllerProvider) {
    this.interactorProvider = interactorProvider;
    this.useCaseProvider = useCaseProvider;
    this.gatewayProvider = gatewayProvider;
    this.controllerProvider = controllerProvider;
  }

  public static RecorderPresenterFactory create(
      Ne.a_2<GetClipPreviewFileInteractor> interactorProvider,
      Ne.a_2<UploadingResultProvider> useCaseProvider,
      Ne.a_2<Analytics> gatewayProvider,
      Ne.a_2<RenreRelNavigation> controllerProvider) {
    return new RecorderPresenterFactory(
        interactorProvider, useCaseProvider, gatewayProvider, controllerProvider);
  }

  /**
   * Lets callers that already hold all four dependencies construct a presenter without going
   * through the factory.
   */
  public static RecorderPresenter newInstance(
      GetClipPreviewFileInteractor interactor,
      UploadingResultProvider useCase,
      Analytics gateway,
      RenreRelNavigation controller) {
    return new RecorderPresenter(interactor, useCase, gateway, controller);
  }

  @Override
  public RecorderPresenter get() {
    // Each dependency is fetched at call time, in the order of the constructor arguments.
    return newInstance(
        interactorProvider.get(),
            useCaseProvider.get(),
            gatewayProvider.get(),
            controllerProvider.get());
  }
}

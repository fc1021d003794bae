/*
 * Builds RecorderPresenter objects from four dependencies, each pulled from its own Provider. The
 * Analytics and RenreRelNavigation inputs are the types that RecorderFactory and ControllerFactory
 * produce, and UploadingResultProvider is an input of those two factories as well. create and the
 * constructor are interchangeable, while newInstance builds a presenter from ready objects without
 * any provider.
 */
package videorecorder.factory;

import dagger.internal.Factory;
import ru.meltenex.shared.video_recorder.domain.interactor.GetClipPreviewFileInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.UploadingResultProvider;

public final class RecorderPresenterFactory implements Factory<RecorderPresenter> {
  private final javax.inject.Provider<GetClipPreviewFileInteractor> interactorProvider;

  private final javax.inject.Provider<UploadingResultProvider> useCaseProvider;

  /**
   * Supplies the Analytics passed as the presenter's third constructor argument.
   */
  private final javax.inject.Provider<Analytics> gatewayProvider;

  /**
   * Supplies the RenreRelNavigation passed last to the presenter.
   */
  private final javax.inject.Provider<RenreRelNavigation> controllerProvider;

  public RecorderPresenterFactory(
      javax.inject.Provider<GetClipPreviewFileInteractor> interactorProvider,
      javax.inject.Provider<UploadingResultProvider> useCaseProvider,
      javax.inject.Provider<Analytics> gatewayProvider,
      javax.inject.Provider<RenreRelNavigation> controllerProvider) {
    this.interactorProvider = interactorProvider;
    this.useCaseProvider = useCaseProvider;
    this.gatewayProvider = gatewayProvider;
    this.controllerProvider = controllerProvider;
  }

  public static RecorderPresenterFactory create(
      javax.inject.Provider<GetClipPreviewFileInteractor> interactorProvider,
      javax.inject.Provider<UploadingResultProvider> useCaseProvider,
      javax.inject.Provider<Analytics> gatewayProvider,
      javax.inject.Provider<RenreRelNavigation> controllerProvider) {
    return new RecorderPresenterFactory(
        interactorProvider, useCaseProvider, gatewayProvider, controllerProvider);
  }

  public static RecorderPresenter newInstance(
      GetClipPreviewFileInteractor interactor,
      UploadingResultProvider useCase,
      Analytics gateway,
      RenreRelNavigation controller) {
    return new RecorderPresenter(interactor, useCase, gateway, controller);
  }

  @Override
  public RecorderPresenter get() {
    // Pulls all four providers on every call, in constructor argument order, and returns a new
    // presenter each time.
    return newInstance(
        interactorProvider.get(),
            useCaseProvider.get(),
            gatewayProvider.get(),
            controllerProvider.get());
  }
}

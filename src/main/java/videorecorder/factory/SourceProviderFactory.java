/*
 * Builds VideoUploadRepository objects from a DispatchersProvider and a RecorderPresenter, the
 * type RecorderPresenterFactory produces; each get queries both providers and returns a new
 * repository.
 */
package videorecorder.factory;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;

public final class SourceProviderFactory implements Factory<VideoUploadRepository> {
  private final javax.inject.Provider<DispatchersProvider> mainProvider;

  /**
   * Queried on each get; if it is a plain RecorderPresenterFactory, every repository gets its own
   * new presenter.
   */
  private final javax.inject.Provider<RecorderPresenter> sourceProvider;

  public SourceProviderFactory(javax.inject.Provider<DispatchersProvider> mainProvider,
      javax.inject.Provider<RecorderPresenter> sourceProvider) {
    this.mainProvider = mainProvider;
    this.sourceProvider = sourceProvider;
  }

  public static SourceProviderFactory create( javax.inject.Provider<DispatchersProvider> mainProvider,
      javax.inject.Provider<RecorderPresenter> sourceProvider) {
    return new SourceProviderFactory(mainProvider, sourceProvider);
  }

  /**
   * The dispatchers come first and the presenter second, matching the VideoUploadRepository
   * constructor.
   */
  public static VideoUploadRepository newInstance(DispatchersProvider main,
      RecorderPresenter source) {
    return new VideoUploadRepository(main, source);
  }

  @Override
  public VideoUploadRepository get() {
    return newInstance(mainProvider.get(), sourceProvider.get());
  }
}

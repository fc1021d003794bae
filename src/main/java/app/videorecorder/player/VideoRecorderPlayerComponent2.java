/*
 * Dagger component that wires up the video recorder player from a VideoRecorderPlayerDependencies
 * object. It turns that object's context, recorder data and dispatchers into providers. These feed
 * storage, interactor and delegate factories, ending in a provider of the player presenter
 * factory. Construction runs initialize once to build the whole provider graph; inject then takes
 * a presenter factory from that graph and hands it to the fragment's ViewModelFactoryHolder.
 * Providers wrapped with DoubleCheck yield one instance per component, so the player LiveData,
 * clip interactors and chosen delegate are shared by everything built from one component.
 */
package app.videorecorder.player;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Provider;
import app.dispatchers.DispatchersProvider;
import analytics.VideoRecorderTrackerFactory;
import app.videorecorder.analytics.VideoRecorderTracker;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import recorder.RecorderData;
import app.storage.UserFileStorage;
import providers.ClipFileStorageFactory;
import ru.meltenex.shared.video_recorder.domain.interactor.ClearVideoFilesByRecorderDataInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.CreatePreviewFileForVideoInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.FilterInconsistentClipsInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.GetClipFilesInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.PrepareImagePreviewInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.PrepareImagePreviewInteractorFactory;
import ru.meltenex.shared.video_recorder.domain.interactor.RecordingSessionFactory;
import ru.meltenex.shared.video_recorder.domain.interactor.RecordingStateFactory;
import ru.meltenex.shared.video_recorder.domain.interactor.UploadTaskFactory;
import ru.meltenex.shared.video_recorder.domain.interactor.VideoFileStoreFactory;
import ru.meltenex.shared.video_recorder.ui.player.AbstractVideoRecorderPlayerFragment;
import ru.meltenex.shared.video_recorder.ui.player.PlayerFragmentInjector;
import ru.meltenex.shared.video_recorder.ui.player.PlayerPresenter;
import ru.meltenex.shared.video_recorder.ui.player.PlayerPresenterBuilder;
import ru.meltenex.shared.video_recorder.ui.player.PlayerPresenterFactoryProvider;
import ru.meltenex.shared.video_recorder.ui.player.VideoRecorderPlayerDataState;
import ru.meltenex.shared.video_recorder.ui.player.delegate.LoadClipsDelegate;
import ru.meltenex.shared.video_recorder.ui.player.delegate.LoadRecordedClipsDelegateFactory;
import ru.meltenex.shared.video_recorder.ui.player.delegate.LoadUserSelectedVideoDelegateFactory;
import ru.meltenex.shared.video_recorder.util.VideoRecorderHelperFactory;

public final class VideoRecorderPlayerComponent2 implements VideoRecorderPlayerComponent {
  private Provider<Context> contextProvider;

  /**
   * Cached by DoubleCheck, so the same LiveData reaches both clip delegates and the presenter
   * builder.
   */
  private Provider<MutableLiveData<VideoRecorderPlayerDataState>> playerLiveDataProvider;

  private Provider<UserFileStorage> clipStorageProvider;

  private Provider<RecorderData> repositoryProvider;

  /**
   * Fed by the dependencies' getRecordingRepository, not by a separate dispatchers source.
   */
  private Provider<dispatchers.DispatchersProvider> loaderProvider;

  private Provider<FilterInconsistentClipsInteractor> filterInconsistentClipsInteractorProvider;

  private Provider<GetClipFilesInteractor> getClipFilesInteractorProvider;

  private Provider<VideoRecorderTracker> videoRecorderTrackerProvider;

  private Provider<CreatePreviewFileForVideoInteractor> createPreviewFileForVideoInteractorProvider;

  private Provider<PrepareImagePreviewInteractor> prepareImagePreviewInteractorProvider;

  /**
   * Kept alongside the provider that wraps it; it is assigned inside an expression in initialize.
   */
  private LoadRecordedClipsDelegateFactory loadRecordedClipsDelegateFactory;

  private Provider<RecordedClipsDelegateFactory> loadProvider;

  private LoadUserSelectedVideoDelegateFactory loadUserSelectedVideoDelegateFactory;

  private Provider<UserSelectedVideoDelegateFactory> uploadProvider;

  private Provider<LoadClipsDelegate> delegateProvider;

  private Provider<ClearVideoFilesByRecorderDataInteractor> clearVideoFilesInteractorProvider;

  private PlayerPresenterBuilder playerPresenterBuilder;

  private Provider<PlayerPresenter.PlayerPresenterFactory> playerPresenterFactoryProvider;

  /**
   * Private, so instances come only from the Builder, which checks the dependencies for null
   * first.
   */
  private VideoRecorderPlayerComponent2(VideoRecorderPlayerDependencies videoRecorderPlayerDependenciesParam) {

    initialize(videoRecorderPlayerDependenciesParam);

  }

  public static Factory builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final VideoRecorderPlayerDependencies videoRecorderPlayerDependenciesParam) {
    // Assignment order matters. Each provider reference is passed by value to later factories, and
    // bound method references such as loaderProvider::get read their receiver at once. A provider
    // used before it is assigned would be captured as null or would throw immediately.
    this.playerLiveDataProvider = DoubleCheck.provider(PlayerLiveDataProvider.instance());
    this.repositoryProvider = new RepositoryProvider(videoRecorderPlayerDependenciesParam);
    this.loaderProvider = new ServiceProvider(videoRecorderPlayerDependenciesParam);
    this.contextProvider = new ContextProvider(videoRecorderPlayerDependenciesParam);
    // Not wrapped in DoubleCheck; whether instances repeat depends on what ClipFileStorageFactory
    // returns.
    this.clipStorageProvider = ClipFileStorageFactory.create(contextProvider, VideoRecorderHelperFactory.getInstance());
    // Depends only on the helper singleton, so it can be built before any provider backed by the
    // dependencies.
    this.filterInconsistentClipsInteractorProvider = DoubleCheck.provider(RecordingStateFactory.create(VideoRecorderHelperFactory.getInstance()));
    // This interactor and the filter it receives are both cached, so the component holds one of
    // each.
    this.getClipFilesInteractorProvider = DoubleCheck.provider(RecordingSessionFactory.create( clipStorageProvider,filterInconsistentClipsInteractorProvider));
    this.videoRecorderTrackerProvider = VideoRecorderTrackerFactory.create(contextProvider);
    this.createPreviewFileForVideoInteractorProvider = UploadTaskFactory.create(VideoRecorderHelperFactory.getInstance(), clipStorageProvider, videoRecorderTrackerProvider);
    this.prepareImagePreviewInteractorProvider = PrepareImagePreviewInteractorFactory.create(loaderProvider,createPreviewFileForVideoInteractorProvider);
    // VideoRecorderHelperFactory.getInstance() is evaluated once here, and its get is called on
    // every request made through the reference.
    this.loadProvider = RecordedClipsDelegateFactoryImpl.create(this.loadRecordedClipsDelegateFactory = LoadRecordedClipsDelegateFactory.create(loaderProvider::get, playerLiveDataProvider::get, VideoRecorderHelperFactory.getInstance()::get, getClipFilesInteractorProvider::get, prepareImagePreviewInteractorProvider::get));
    this.uploadProvider = UserSelectedVideoDelegateFactoryImpl.create(this.loadUserSelectedVideoDelegateFactory = LoadUserSelectedVideoDelegateFactory.create(loaderProvider::get, playerLiveDataProvider::get, VideoRecorderHelperFactory.getInstance()::get, clipStorageProvider::get, prepareImagePreviewInteractorProvider::get));
    // Cached, so the selector runs at most once per component and every presenter receives the
    // same delegate.
    this.delegateProvider = DoubleCheck.provider(PlayerDelegateProvider.create( repositoryProvider,loadProvider,uploadProvider));
    this.clearVideoFilesInteractorProvider = VideoFileStoreFactory.create(clipStorageProvider);
    // The builder receives suppliers rather than values, so the live data, recorder data, delegate
    // and clearing interactor are resolved only when the builder asks for them.
    this.playerPresenterFactoryProvider = PlayerPresenterFactoryProvider.provide(this.playerPresenterBuilder = PlayerPresenterBuilder.create(playerLiveDataProvider::get, repositoryProvider::get, delegateProvider::get, clearVideoFilesInteractorProvider::get));
  }

  @Override
  public void inject(AbstractVideoRecorderPlayerFragment.ViewModelFactoryHolder holder) {
    injectMembers(holder);
  }

  private AbstractVideoRecorderPlayerFragment.ViewModelFactoryHolder injectMembers(AbstractVideoRecorderPlayerFragment.ViewModelFactoryHolder instance) {
    PlayerFragmentInjector.injectPresenter(instance, playerPresenterFactoryProvider.get());
    return instance;
  }

  /**
   * Rejects null dependencies with NullPointerException before any provider graph is built.
   */
  private static final class Builder implements Factory {
    @Override
    public VideoRecorderPlayerComponent create(
        VideoRecorderPlayerDependencies videoRecorderPlayerDependenciesParam) {
      Preconditions.checkNotNull(videoRecorderPlayerDependenciesParam);
      return new VideoRecorderPlayerComponent2(videoRecorderPlayerDependenciesParam);
    }
  }

  /**
   * Reads the context from the dependencies on every get without caching it, and throws
   * NullPointerException if it is null.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final VideoRecorderPlayerDependencies videoRecorderPlayerDependencies;

    ContextProvider(VideoRecorderPlayerDependencies videoRecorderPlayerDependencies) {
      this.videoRecorderPlayerDependencies = videoRecorderPlayerDependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(videoRecorderPlayerDependencies.getContext());
    }
  }

  /**
   * Same pattern for recorder data: fetched from the dependencies on each get and checked for
   * null.
   */
  private static final class RepositoryProvider implements Provider<RecorderData> {
    private final VideoRecorderPlayerDependencies videoRecorderPlayerDependencies;

    RepositoryProvider(VideoRecorderPlayerDependencies videoRecorderPlayerDependencies) {
      this.videoRecorderPlayerDependencies = videoRecorderPlayerDependencies;
    }

    @Override
    public RecorderData get() {
      return Preconditions.checkNotNullFromComponent(videoRecorderPlayerDependencies.getRecorderData());
    }
  }

  /**
   * Returns the dependencies' getRecordingRepository value as the dispatchers provider and
   * null-checks it on each call.
   */
  private static final class ServiceProvider implements Provider<dispatchers.DispatchersProvider> {
    private final VideoRecorderPlayerDependencies videoRecorderPlayerDependencies;

    ServiceProvider(VideoRecorderPlayerDependencies videoRecorderPlayerDependencies) {
      this.videoRecorderPlayerDependencies = videoRecorderPlayerDependencies;
    }

    @Override
    public DispatchersProvider get() {
      return Preconditions.checkNotNullFromComponent(videoRecorderPlayerDependencies.getRecordingRepository());
    }
  }
}

/*
 * Wires the video recorder screen and the video URI validator screen into an object graph. The
 * private constructor runs initialize, which fills every provider field once, in dependency order,
 * from generated factories and from the external VideoRecorderDependencies. Providers wrapped in
 * DoubleCheck cache their first result, so the LiveData objects, flows and delegates they yield
 * are shared by every consumer within one component. injectRecorder and injectUriValidator then
 * hand a view-model factory or provider to fragment holders, and builder() returns the only way to
 * create a component.
 */
package videorecorder;

import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.work.WorkManager;

import app.videorecorder.analytics.VideoRecorderTracker;
import analytics.VideoRecorderTrackerFactory;

import app.storage.UserFileStorage;

import dispatchers.DispatchersProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.mvvm.livedata.SingleEventLiveData;

import app.resources16.ColorResolver;
import javax.inject.Provider;

import ru.meltenex.shared.video_recorder.domain.VideoClipsHolder;
import ru.meltenex.shared.video_recorder.domain.VideoClipsHolderFactory;
import ru.meltenex.shared.video_recorder.domain.VideoDomainFactory;
import ru.meltenex.shared.video_recorder.domain.VideoValidator;
import ru.meltenex.shared.video_recorder.domain.interactor.ClearVideoFilesByRecorderDataInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.PickedVideoValidator;
import ru.meltenex.shared.video_recorder.domain.interactor.UploadWorkerCancellationInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.UploadWorkerCancellationInteractorFactory;
import ru.meltenex.shared.video_recorder.domain.interactor.UploadWorkerStateInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.UploadWorkerStateInteractorFactory;
import ru.meltenex.shared.video_recorder.domain.interactor.VideoFileStoreFactory;
import ru.meltenex.shared.video_recorder.domain.interactor.VideoFilesCleanupInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.VideoFilesCleanupInteractorFactory;
import ru.meltenex.shared.video_recorder.ui.recorder.AbstractVideoRecorderFragment;
import ru.meltenex.shared.video_recorder.ui.recorder.RecorderEffect;
import ru.meltenex.shared.video_recorder.ui.recorder.RecorderState;
import ru.meltenex.shared.video_recorder.ui.recorder.VideoRecorderDelegatesFactory;
import ru.meltenex.shared.video_recorder.ui.recorder.VideoRecorderViewModel;
import ru.meltenex.shared.video_recorder.ui.recorder.VideoRecorderViewModelBuilder;
import ru.meltenex.shared.video_recorder.ui.recorder.VideoRecorderViewModelFactoryProvider;
import ru.meltenex.shared.video_recorder.ui.recorder.VideoRecorderViewModelInjector;
import ru.meltenex.shared.video_recorder.ui.recorder.VideoRecorderViewModelStateFactory;
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.CameraDelegateFactory;
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.InitializerDelegateFactory;
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.RecorderDelegateFactory;
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.StateHandlerDelegateFactory;
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.SwitchLengthDelegate;
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.TimelineConfigDelegate;
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.VideoFilePickDelegateFactory;
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.VideoRecorderActionsDelegate;
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.VideoRecorderCameraDelegateImpl;
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.VideoRecorderInitializerDelegateImpl;
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.VideoRecorderStateHandlerDelegate;
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.VideoRecorderVideoFilePickDelegateImpl;
import ru.meltenex.shared.video_recorder.ui.validator.AbstractVideoUriValidatorFragment;
import ru.meltenex.shared.video_recorder.ui.validator.ValidatorFragmentMembersInjector;
import ru.meltenex.shared.video_recorder.ui.validator.VideoUriValidatorViewModel;
import ru.meltenex.shared.video_recorder.ui.validator.VideoUriValidatorViewModelFactory;
import ru.meltenex.shared.video_recorder.util.ContentUriHelper;
import ru.meltenex.shared.video_recorder.util.ValidationMessages;
import ru.meltenex.shared.video_recorder.util.VideoCacheManagerFactory;
import ru.meltenex.shared.video_recorder.util.VideoFileHelperFactory;
import ru.meltenex.shared.video_recorder.util.VideoRecorderHelperFactory;
import ru.meltenex.shared.video_recorder.view.VideoRecorderTimelineView;

import providers.ClipFileStorageFactory;
import services.NotificationManagerFactory;
import services.UploadWorkNameFactory;
import services.WorkServiceFactory;

import timeline.TimelineFactory;
import di.services.ServiceFactory;

import video.validation2.DefaultVideoValidator;
import validation.DefaultVideoValidatorFactory;

public final class VideoRecorderComponent implements VideoRecorderComponent2 {
    /**
     * Cached single-event LiveData handed to the state handler, camera, file-pick, recorder and
     * initializer delegates, so all of them post to one instance.
     */
    private Provider<SingleEventLiveData<RecorderEffect>> eventProvider;
    private Provider<MutableLiveData<RecorderState>> stateLiveDataProvider;
    private Provider<MutableLiveData<Boolean>> booleanLiveDataProvider;
    private Provider<MutableLiveData<VideoRecorderTimelineView.Config>> timelineLiveDataProvider;
    /**
     * Built once from the four cached LiveData providers above, so the view model sees the same
     * objects the delegates update.
     */
    private Provider<VideoRecorderViewModel.LiveDataHolder> viewModelProvider;
    private Provider<DispatchersProvider> serviceProvider;
    /**
     * Cached mutable flow given to the camera delegate; flowProvider is derived from this same
     * instance.
     */
    private Provider<kotlinx.coroutines.flow.MutableSharedFlow<Boolean>> mutableFlowProvider;
    private Provider<kotlinx.coroutines.flow.Flow<Boolean>> flowProvider;
    private Provider<Context> contextProvider;
    private Provider<VideoRecorderTracker> loggerProvider;
    private Provider<VideoValidator> useCaseProvider;
    private Provider<SwitchLengthDelegate> timelineDelegateProvider;
    private Provider<VideoClipsHolder> clipsHolderProvider;
    private Provider<ValidationMessages> clockProvider;
    private Provider<TimelineFactory> prefsProvider;
    private Provider<VideoRecorderStateHandlerDelegate> stateHandlerProvider;
    private Provider<UserFileStorage> navigationProvider;
    private Provider<ColorResolver> configProvider;
    private Provider<VideoRecorderCameraDelegateImpl> cameraDelegateProvider;
    private Provider<ContentUriHelper> fileHelperProvider;
    private Provider<DefaultVideoValidator> uploadProvider;
    private Provider<PickedVideoValidator> interactorProvider;
    private Provider<VideoRecorderVideoFilePickDelegateImpl> filePickProvider;
    private Provider<VideoRecorderActionsDelegate> recorderDelegateProvider;
    private Provider<Boolean> booleanProvider;
    private Provider<WorkManager> workManagerProvider;
    private Provider<String> stringProvider;
    private Provider<UploadWorkerStateInteractor> uploadStateInteractorProvider;
    private Provider<ClearVideoFilesByRecorderDataInteractor> uploadInteractorProvider;
    private Provider<VideoFilesCleanupInteractor> cleanupInteractorProvider;
    private Provider<NotificationManager> notificationManagerProvider;
    private Provider<UploadWorkerCancellationInteractor> cancellationInteractorProvider;
    private Provider<VideoRecorderInitializerDelegateImpl> initializerDelegateProvider;
    private Provider<TimelineConfigDelegate> lifecycleDelegateProvider;
    private Provider<VideoRecorderViewModel.ViewModelDelegates> viewModelFactoryProvider;
    /**
     * Holds a built object rather than a provider; recorderViewModelProvider is derived from it.
     */
    private VideoRecorderViewModelBuilder viewModelModule;
    private Provider<VideoRecorderViewModel.Factory> recorderViewModelProvider;
    private Provider<VideoUriValidatorViewModel> validatorViewModelProvider;

    /**
     * The returned factory's create is the only path to a component.
     */
    public static VideoRecorderComponent2.Factory builder() {
        return new Builder();
    }

    /**
     * The assignments must keep this order: each factory call reads the current value of the
     * provider fields it is given, so moving a line above the assignment of a field it uses would
     * pass null into that factory. The ::get method reference binds to the single DoubleCheck
     * object, so caching survives the adaptation to the field's Provider type. The raw (Provider)
     * casts in this method skip generic type checking, so the compiler does not confirm that the
     * element types match what each factory declares.
     */
    private void initialize(VideoRecorderDependencies dependencies) {
        this.eventProvider = DoubleCheck.provider(EventLiveDataFactory.create())::get;
        this.stateLiveDataProvider = DoubleCheck.provider(UiStateLiveDataFactory.create())::get;
        this.booleanLiveDataProvider = DoubleCheck.provider(BooleanLiveDataFactory.create())::get;
        this.timelineLiveDataProvider = DoubleCheck.provider(TimelineLiveDataFactory.create())::get;
        // The event, state, boolean and timeline providers passed here are the same cached ones
        // given to the delegates below.
        this.viewModelProvider = DoubleCheck.provider(VideoRecorderViewModelStateFactory.create(this.eventProvider, this.stateLiveDataProvider, this.booleanLiveDataProvider, this.timelineLiveDataProvider))::get;
        // Not cached: each get() asks dependencies for the DispatchersProvider again.
        this.serviceProvider = new ServiceProvider2(dependencies);
        this.mutableFlowProvider = DoubleCheck.provider(MutableStateFlowFactory.create())::get;
        // Built from the cached MutableSharedFlow that mutableFlowProvider returns, and cached
        // itself.
        this.flowProvider = DoubleCheck.provider(FlowFactory.create(this.mutableFlowProvider))::get;
        this.contextProvider = new ContextProvider(dependencies);
        // Not wrapped in DoubleCheck, so the tracker factory runs on each get(); it is passed
        // through raw casts to the recorder and initializer delegates.
        this.loggerProvider = VideoRecorderTrackerFactory.create(this.contextProvider)::get;
        // Uses the shared helper factory instance directly rather than a provider field of this
        // component.
        this.useCaseProvider = DoubleCheck.provider(VideoDomainFactory.create(VideoRecorderHelperFactory.getInstance(), (Provider) this.loggerProvider))::get;
        // This object and lifecycleDelegateProvider come from different TimelineDelegateFactory
        // classes with the same two inputs, and each DoubleCheck caches its own object.
        this.timelineDelegateProvider = DoubleCheck.provider(TimelineDelegateFactory.create(this.serviceProvider, this.timelineLiveDataProvider))::get;
        // One cached clips holder is shared by the state handler, camera and recorder delegates.
        this.clipsHolderProvider = DoubleCheck.provider(VideoClipsHolderFactory.create(this.serviceProvider, this.useCaseProvider, this.timelineDelegateProvider))::get;
        this.clockProvider = DoubleCheck.provider(VideoCacheManagerFactory.create(this.contextProvider))::get;
        // This ServiceFactory is the one imported from di.services, not the one in the providers
        // package.
        this.prefsProvider = DoubleCheck.provider(ServiceFactory.getInstance())::get;
        // The state handler takes seven providers, among them the cached event, state and
        // read-only flow, so it works on the same objects as the view model.
        this.stateHandlerProvider = DoubleCheck.provider(StateHandlerDelegateFactory.create(this.serviceProvider, this.eventProvider, this.stateLiveDataProvider, this.flowProvider, this.clipsHolderProvider, this.clockProvider, this.prefsProvider))::get;
        // Not cached; the raw-cast UserFileStorage provider feeds the camera delegate, the
        // picked-video validator, the cleanup interactor and the file store.
        this.navigationProvider = ClipFileStorageFactory.create(this.contextProvider, VideoRecorderHelperFactory.getInstance())::get;
        // Reads getRecorderAnalytics() from dependencies on each get().
        this.configProvider = new RecorderConfigProvider(dependencies);
        this.cameraDelegateProvider = DoubleCheck.provider(CameraDelegateFactory.create(this.serviceProvider, this.eventProvider, this.mutableFlowProvider, this.booleanLiveDataProvider, (Provider) this.navigationProvider, this.clipsHolderProvider, this.configProvider))::get;
        this.fileHelperProvider = DoubleCheck.provider(VideoFileHelperFactory.create(this.contextProvider))::get;
        // Not cached; passed to InteractorFactory as its VideoValidator provider through a raw
        // cast.
        this.uploadProvider = DefaultVideoValidatorFactory.create(VideoRecorderHelperFactory.getInstance())::get;
        // Not cached, so the file-pick delegate and each validator view model receive it as a
        // provider, not as one fixed instance.
        this.interactorProvider = InteractorFactory.create(this.fileHelperProvider, (Provider) this.navigationProvider, (Provider) this.uploadProvider)::get;
        this.filePickProvider = DoubleCheck.provider(VideoFilePickDelegateFactory.create(this.serviceProvider, this.eventProvider, this.configProvider, this.interactorProvider))::get;
        // The recorder delegate gets the cached camera and file-pick delegates, so its actions
        // reach the same objects the view model holds.
        this.recorderDelegateProvider = DoubleCheck.provider(RecorderDelegateFactory.create(this.serviceProvider, (Provider) this.cameraDelegateProvider, (Provider) this.filePickProvider, this.timelineDelegateProvider, this.eventProvider, this.clipsHolderProvider, this.configProvider, (Provider) this.loggerProvider))::get;
        // Reads isRecordingEnabled() from dependencies each time; only the initializer delegate
        // receives it.
        this.booleanProvider = new BooleanProvider(dependencies);
        this.workManagerProvider = DoubleCheck.provider(WorkServiceFactory.create(this.contextProvider))::get;
        // Cached, so the state and cancellation interactors both receive the same work-name
        // string.
        this.stringProvider = DoubleCheck.provider(UploadWorkNameFactory.create())::get;
        this.uploadStateInteractorProvider = UploadWorkerStateInteractorFactory.create(this.workManagerProvider, this.stringProvider)::get;
        this.uploadInteractorProvider = VideoFileStoreFactory.create((Provider) this.navigationProvider)::get;
        // Cached cleanup interactor, shared by the cancellation interactor and the initializer
        // delegate.
        this.cleanupInteractorProvider = DoubleCheck.provider(VideoFilesCleanupInteractorFactory.create(this.serviceProvider, this.uploadStateInteractorProvider, (Provider) this.navigationProvider, this.uploadInteractorProvider))::get;
        this.notificationManagerProvider = DoubleCheck.provider(NotificationManagerFactory.create(this.contextProvider))::get;
        // The interactor itself is not cached, but all four of its inputs are.
        this.cancellationInteractorProvider = UploadWorkerCancellationInteractorFactory.create(this.workManagerProvider, this.stringProvider, this.notificationManagerProvider, this.cleanupInteractorProvider)::get;
        // The initializer takes eleven providers, including both upload interactors and the
        // cleanup interactor.
        this.initializerDelegateProvider = DoubleCheck.provider(InitializerDelegateFactory.create(this.serviceProvider, this.booleanProvider, (Provider) this.cameraDelegateProvider, (Provider) this.filePickProvider, this.timelineDelegateProvider, this.timelineLiveDataProvider, this.eventProvider, this.cleanupInteractorProvider, this.cancellationInteractorProvider, this.uploadStateInteractorProvider, (Provider) this.loggerProvider))::get;
        // Fully qualified to pick the delegate-package TimelineDelegateFactory over the one in
        // this package.
        this.lifecycleDelegateProvider = DoubleCheck.provider(ru.meltenex.shared.video_recorder.ui.recorder.delegate.TimelineDelegateFactory.create(this.serviceProvider, this.timelineLiveDataProvider))::get;
        // Gathers the six delegates into one cached ViewModelDelegates object, so repeated gets
        // return one delegate set.
        this.viewModelFactoryProvider = DoubleCheck.provider(VideoRecorderDelegatesFactory.create(this.stateHandlerProvider, this.recorderDelegateProvider, this.cameraDelegateProvider, this.initializerDelegateProvider, this.filePickProvider, this.lifecycleDelegateProvider))::get;
        this.viewModelModule = VideoRecorderViewModelBuilder.create(this.viewModelProvider, this.viewModelFactoryProvider);
        // Not cached; each get() asks the provider built from viewModelModule again.
        this.recorderViewModelProvider = VideoRecorderViewModelFactoryProvider.provide(this.viewModelModule)::get;
        // Not cached; built from the picked-video validator and the ColorResolver providers.
        this.validatorViewModelProvider = VideoUriValidatorViewModelFactory.create(this.interactorProvider, this.configProvider)::get;
    }

    private AbstractVideoRecorderFragment.ViewModelFactoryHolder injectRecorderFragment(AbstractVideoRecorderFragment.ViewModelFactoryHolder holder) {
        // get() runs once here, so the holder keeps the single factory instance obtained at
        // injection time.
        VideoRecorderViewModelInjector.injectFactory(holder, this.recorderViewModelProvider.get());
        return holder;
    }

    private AbstractVideoUriValidatorFragment.ViewModelProviderHolder injectValidatorFragment(AbstractVideoUriValidatorFragment.ViewModelProviderHolder holder) {
        // Passes the provider itself, so the holder can get view models later; the provider is not
        // wrapped in DoubleCheck.
        ValidatorFragmentMembersInjector.injectViewModel(holder, this.validatorViewModelProvider);
        return holder;
    }

    @Override
    public void injectRecorder(AbstractVideoRecorderFragment.ViewModelFactoryHolder holder) {
        // The injected holder is returned by the helper but dropped by this interface method.
        this.injectRecorderFragment(holder);
    }

    @Override
    public void injectUriValidator(AbstractVideoUriValidatorFragment.ViewModelProviderHolder holder) {
        this.injectValidatorFragment(holder);
    }

    /**
     * Only Builder.create calls this, and initialize finishes before any injection method can run.
     */
    private VideoRecorderComponent(VideoRecorderDependencies dependencies) {
        this.initialize(dependencies);
    }

    /**
     * Unlike the other dependency providers, this one does not route its value through
     * checkNotNullFromComponent.
     */
    private static final class BooleanProvider implements Provider<Boolean> {
        private final VideoRecorderDependencies dependencies;

        BooleanProvider(VideoRecorderDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Boolean get() {
            return this.dependencies.isRecordingEnabled();
        }
    }

    private static final class RecorderConfigProvider implements Provider<ColorResolver> {
        private final VideoRecorderDependencies dependencies;

        RecorderConfigProvider(VideoRecorderDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ColorResolver get() {
            // checkNotNullFromComponent throws if the dependencies return null for this
            // ColorResolver.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getRecorderAnalytics());
        }
    }

    private static final class ContextProvider implements Provider<Context> {
        private final VideoRecorderDependencies dependencies;

        ContextProvider(VideoRecorderDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Context get() {
            // Reads the Context from dependencies on each get() and rejects a null result.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getContext());
        }
    }

    private static final class ServiceProvider2 implements Provider<DispatchersProvider> {
        private final VideoRecorderDependencies dependencies;

        ServiceProvider2(VideoRecorderDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public DispatchersProvider get() {
            // Reads the DispatchersProvider from dependencies on each get() and rejects a null
            // result.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getDispatchersProvider());
        }
    }

    private static final class Builder implements VideoRecorderComponent2.Factory {
        @Override
        public VideoRecorderComponent2 create(VideoRecorderDependencies dependencies) {
            // Null dependencies fail here with NullPointerException, before any provider is built.
            Preconditions.checkNotNull(dependencies);
            return new VideoRecorderComponent(dependencies);
        }
    }
}

/*
 * Assembles the object graph for one upload worker run and injects it into an UploadWorker.
 * factory returns a builder whose createRunner null-checks the context, the worker's input Data
 * and two coroutine callbacks, then constructs a component whose constructor stores the context
 * and Data and calls initialize to wire every provider. execute then puts the main delegate, the
 * dispatchers and a fresh UploadAttemptTracker into the worker. Bindings wrapped in DoubleCheck
 * are built at most once per component, and each createRunner call makes a new component, so each
 * run gets its own set of them.
 */
package app.upload.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.storage.ClipCache;
import app.clip.storage.ClipFileStorage;
import app.storage.UserFileStorage;
import app.clip.storage.DataStoreProvider;
import app.links.UrlOpener;
import app.provider.SingletonFactory;
import app.videorecorder.analytics.VideoRecorderTracker;
import analytics.VideoRecorderTrackerFactory;

import app.foreground.ForegroundAppPreferences;
import dispatchers.DispatchersProvider;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

import okhttp3.OkHttpClient;
import okhttp3.CookieJar;

import recorder.RecorderData;

import providers.ClipFileStorageFactory;
import providers.DispatchersProviderFactory;
import providers.ForegroundAppPreferencesFactory;
import providers.SharedPreferencesFactory;
import providers.VideoUploadPreferencesFactory;

import retrofit2.Retrofit;

import ru.meltenex.shared.video_recorder.converter.ConverterFactory;
import ru.meltenex.shared.video_recorder.converter.Transcoder;
import ru.meltenex.shared.video_recorder.converter.TranscoderListenerFactory;
import ru.meltenex.shared.video_recorder.converter.TranscoderListenerFactoryProvider;
import ru.meltenex.shared.video_recorder.dictionary.UploadType;
import ru.meltenex.shared.video_recorder.domain.interactor.CreatePreviewFileForVideoInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.DeleteClipInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.DeleteVideoUploadingResultByClipIdInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.FilterInconsistentClipsInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.GetClipFilesInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.GetOrCreatePreviewFileInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.NetworkStateFactory;
import ru.meltenex.shared.video_recorder.domain.interactor.RecordingSessionFactory;
import ru.meltenex.shared.video_recorder.domain.interactor.RecordingStateFactory;
import ru.meltenex.shared.video_recorder.domain.interactor.SharedPreferencesStoreFactory;
import ru.meltenex.shared.video_recorder.domain.interactor.UploadAttemptTracker;
import ru.meltenex.shared.video_recorder.domain.interactor.UploadSchedulerFactory;
import ru.meltenex.shared.video_recorder.domain.interactor.UploadTaskFactory;
import ru.meltenex.shared.video_recorder.domain.interactor.VideoUploadInteractorFactory;
import ru.meltenex.shared.video_recorder.domain.interactor.VideoUrlUploader;
import ru.meltenex.shared.video_recorder.tus.TusClientFactory;
import ru.meltenex.shared.video_recorder.tus.TusCoroutineUploader;
import ru.meltenex.shared.video_recorder.tus.TusPreferencesStoreFactory;
import ru.meltenex.shared.video_recorder.tus.TusStateFactory;
import ru.meltenex.shared.video_recorder.tus.TusUploadFactory;
import ru.meltenex.shared.video_recorder.util.VideoRecorderHelperFactory;
import ru.meltenex.shared.video_recorder.util.VideoUploadDataConverterFactory;
import ru.meltenex.shared.video_recorder.worker.UploadFailureMessageProvider;
import ru.meltenex.shared.video_recorder.worker.UploadNotificationHelperFactory;
import ru.meltenex.shared.video_recorder.worker.UploadWorker;
import ru.meltenex.shared.video_recorder.worker.UploadWorkerMembersInjector;
import ru.meltenex.shared.video_recorder.worker.delegate.ClipFileProvider;
import ru.meltenex.shared.video_recorder.worker.delegate.UploadNotifier;
import ru.meltenex.shared.video_recorder.worker.delegate.UploadWorkerMainDelegate;
import ru.meltenex.shared.video_recorder.worker.delegate.UploadWorkerMainDelegateFactory;
import ru.meltenex.shared.video_recorder.worker.delegate.UploadWorkerNotificationDelegateFactory;
import ru.meltenex.shared.video_recorder.worker.delegate.UploadWorkerStateHandlerDelegate;
import ru.meltenex.shared.video_recorder.worker.delegate.UploadWorkerStateHandlerDelegateFactory;
import ru.meltenex.shared.video_recorder.worker.delegate.UploadWorkerStorageDelegateFactory;
import ru.meltenex.shared.video_recorder.worker.delegate.UploadWorkerTranscodeDelegateFactory;

import upload.VideoUploadPreferences;

public final class UploadWorkerComponent implements UploadWorkerRunner {
    /**
     * How each provider field behaves is fixed in initialize: fields wrapped in DoubleCheck return
     * one instance per component, and the rest add no caching.
     */
    private Provider<app.upload.di.UploadWorkerTranscodeDelegateFactory> transcodeDelegateProvider;
    private Provider<ClipFileProvider> uploadDelegateProvider;
    private Provider<VideoRecorderTracker> networkMonitorProvider;
    private Provider<CookieJar> cacheProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<UrlOpener> apiServiceProvider;
    private Provider<VideoUrlUploader> uploadApiInteractorProvider;
    private Provider<CreatePreviewFileForVideoInteractor> createInteractorProvider;
    private Provider<GetOrCreatePreviewFileInteractor> processInteractorProvider;
    private Provider<DeleteVideoUploadingResultByClipIdInteractor> settingsInteractorProvider;
    private Provider<DeleteClipInteractor> progressInteractorProvider;
    private Provider<UploadWorkerMainDelegate> mainDelegateProvider;
    private Provider<DispatchersProvider> dispatcherProvider;
    private Provider<androidx.work.Data> workerParamsProvider;
    private Provider<TranscoderListenerFactory> transcoderListenerFactoryProvider;
    private Provider<Transcoder> transcoderProvider;
    private Provider<Context> contextProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<TusClientFactory> tusClientProvider;
    private Provider<TusUploadFactory> tusConfigProvider;
    private Provider<TusCoroutineUploader> tusCoroutineUploaderProvider;
    private Provider<UploadFailureMessageProvider> uploadDataProvider;
    private Provider<UploadType> uploadTypeProvider;
    private Provider<RecorderData> uploadRepositoryProvider;
    private Provider<UploadNotifier> workerDelegateProvider;
    private Provider<ForegroundAppPreferences> loggerProvider;
    /**
     * These hold the callbacks passed to createRunner, one taking Data and one taking
     * ForegroundInfo, and serve as providers only for the state handler delegate factory.
     */
    private Provider<Function2<? super androidx.work.Data, ? super Continuation<? super Unit>, ?>> processHandlerProvider;
    private Provider<Function2<? super androidx.work.ForegroundInfo, ? super Continuation<? super Unit>, ?>> stateHandlerProvider;
    private Provider<UploadWorkerStateHandlerDelegate> stateDelegateProvider;
    private Provider<UserFileStorage> fileRepositoryProvider;
    /**
     * Held as a plain factory, not a Provider, because StateDelegateFactory.createProvider wraps
     * it directly.
     */
    private ru.meltenex.shared.video_recorder.worker.delegate.UploadWorkerStorageDelegateFactory delegateFactory;
    private Provider<PrepareUserFileDelegateFactory> stateDelegateFactoryProvider;
    private Provider<ClipCache> pendingUploadsProvider;
    private Provider<FilterInconsistentClipsInteractor> cancelUploadInteractorProvider;
    private Provider<GetClipFilesInteractor> uploadInteractorProvider;
    /**
     * Held as a plain factory for TranscodeDelegateFactoryImpl.createProvider, like the storage
     * one above.
     */
    private ru.meltenex.shared.video_recorder.worker.delegate.UploadWorkerTranscodeDelegateFactory transcodeDelegateFactory;
    /**
     * Kept outside the provider graph for createUploadInteractor, which builds its tracker from
     * these two fields on every injection.
     */
    private final androidx.work.Data workerParams;
    private final Context context;

    /**
     * Each call returns a new stateless builder, and every createRunner on it produces an
     * independent component.
     */
    public static UploadWorkerRunner.UploadWorkerRunnerFactory factory() {
        return new InternalFactoryFactory();
    }

    // Builds the provider graph; scoped bindings are wrapped in DoubleCheck.
    private void initialize(final Context context, final androidx.work.Data workerParams, final Function2<? super androidx.work.Data, ? super Continuation<? super Unit>, ?> processHandler, final Function2<? super androidx.work.ForegroundInfo, ? super Continuation<? super Unit>, ?> stateHandler) {
        // Order matters: each create call captures the provider fields as they stand at that
        // moment, so a field must be assigned before a later line passes it on, or the dependent
        // factory would hold null. The trailing ::get turns the Dagger provider into a
        // javax.inject.Provider while keeping the same DoubleCheck instance, so the caching still
        // applies.
        this.dispatcherProvider = DoubleCheck.provider(DispatchersProviderFactory.create())::get;
        // The worker Data here, and the Context three lines down, are fixed values, so
        // InstanceFactory returns the same object on every get.
        this.workerParamsProvider = InstanceFactory.create(workerParams)::get;
        this.transcoderListenerFactoryProvider = DoubleCheck.provider(TranscoderListenerFactoryProvider.getInstance())::get;
        // The transcoder depends on the listener factory assigned on the line above, and both are
        // scoped, so one transcoder serves the whole component.
        this.transcoderProvider = DoubleCheck.provider(ConverterFactory.create(this.transcoderListenerFactoryProvider))::get;
        this.contextProvider = InstanceFactory.create(context)::get;
        // Unscoped, so every get goes through SharedPreferencesFactory with the context, while the
        // scoped tus client store on the next line asks only once.
        this.sharedPreferencesProvider = SharedPreferencesFactory.create(this.contextProvider);
        this.tusClientProvider = DoubleCheck.provider(TusPreferencesStoreFactory.create(this.sharedPreferencesProvider))::get;
        this.tusConfigProvider = DoubleCheck.provider(TusStateFactory.getInstance())::get;
        // One scoped uploader, built from the context, the tus client store and the tus state
        // factory, is shared by stateDelegateProvider and mainDelegateProvider.
        this.tusCoroutineUploaderProvider = DoubleCheck.provider(TusUploaderProvider.create(this.contextProvider, this.tusClientProvider, this.tusConfigProvider))::get;
        this.uploadDataProvider = DoubleCheck.provider(UploadNotificationHelperFactory.create(this.contextProvider))::get;
        this.uploadTypeProvider = UploadTypeFromParamsProvider.create(this.workerParamsProvider);
        this.uploadRepositoryProvider = DoubleCheck.provider(UploadTypeProvider.create(this.uploadTypeProvider))::get;
        // The notification delegate combines the context, the failure message helper and the
        // RecorderData. It is scoped, so the state handler delegate and the main delegate receive
        // the same one.
        this.workerDelegateProvider = DoubleCheck.provider(UploadWorkerNotificationDelegateFactory.create(this.contextProvider, this.uploadDataProvider, this.uploadRepositoryProvider))::get;
        this.loggerProvider = ForegroundAppPreferencesFactory.create(this.sharedPreferencesProvider);
        this.processHandlerProvider = InstanceFactory.create(processHandler)::get;
        this.stateHandlerProvider = InstanceFactory.create(stateHandler)::get;
        // The state handler delegate takes the transcoder, the uploader, a SingletonFactory
        // instance, the notifier, the foreground preferences and both callbacks. It is scoped, so
        // the main delegate gets one shared instance.
        this.stateDelegateProvider = DoubleCheck.provider(UploadWorkerStateHandlerDelegateFactory.create(this.transcoderProvider, this.tusCoroutineUploaderProvider, SingletonFactory.getInstance()::get, this.workerDelegateProvider, this.loggerProvider, this.processHandlerProvider, this.stateHandlerProvider))::get;
        // Clip storage is not wrapped in DoubleCheck. It feeds the storage delegate, the data
        // store, the recording session, the transcode delegate and several interactor factories,
        // so it must be assigned before all of them.
        this.fileRepositoryProvider = ClipFileStorageFactory.create(this.contextProvider, VideoRecorderHelperFactory.getInstance());
        this.delegateFactory = UploadWorkerStorageDelegateFactory.create(this.fileRepositoryProvider);
        // The storage delegate factory is adapted to PrepareUserFileDelegateFactory, and the
        // resulting provider always returns that one adapter.
        this.stateDelegateFactoryProvider = StateDelegateFactory.createProvider(this.delegateFactory);
        this.pendingUploadsProvider = DoubleCheck.provider(DataStoreProvider.create(this.fileRepositoryProvider))::get;
        this.cancelUploadInteractorProvider = DoubleCheck.provider(RecordingStateFactory.create(VideoRecorderHelperFactory.getInstance()))::get;
        // This depends on the scoped FilterInconsistentClipsInteractor provider from the previous
        // line.
        this.uploadInteractorProvider = DoubleCheck.provider(RecordingSessionFactory.create(this.fileRepositoryProvider, this.cancelUploadInteractorProvider))::get;
        // The transcode delegate factory gathers the dispatchers, the ClipCache, clip storage, the
        // transcoder and the GetClipFilesInteractor, and the next line adapts it the same way as
        // the storage factory.
        this.transcodeDelegateFactory = UploadWorkerTranscodeDelegateFactory.create(this.dispatcherProvider, this.pendingUploadsProvider, this.fileRepositoryProvider, this.transcoderProvider, this.uploadInteractorProvider);
        this.transcodeDelegateProvider = TranscodeDelegateFactoryImpl.createProvider(this.transcodeDelegateFactory);
        // Both adapters reach UploadDelegateProvider together with the RecorderData, and the
        // ClipFileProvider it selects is scoped, so the choice is made once.
        this.uploadDelegateProvider = DoubleCheck.provider(UploadDelegateProvider.create(this.uploadRepositoryProvider, this.stateDelegateFactoryProvider, this.transcodeDelegateProvider))::get;
        // Unscoped tracker, passed to two interactor factories and to the main delegate.
        this.networkMonitorProvider = VideoRecorderTrackerFactory.create(this.contextProvider);
        // The network chain, in dependency order: a scoped CookieJar, an unscoped OkHttpClient
        // built with the logging interceptor, a scoped Retrofit with Gson, then the scoped
        // UrlOpener. Because Retrofit is scoped and is the only consumer of the client provider, a
        // client is requested only once per component.
        this.cacheProvider = DoubleCheck.provider(CacheProvider.create(this.contextProvider))::get;
        this.okHttpClientProvider = HttpClientProvider.create(this.cacheProvider, InterceptorProvider.create());
        this.retrofitProvider = DoubleCheck.provider(RetrofitProvider.create(GsonProvider.create(), this.okHttpClientProvider))::get;
        this.apiServiceProvider = DoubleCheck.provider(ApiServiceProvider.create(this.retrofitProvider))::get;
        this.uploadApiInteractorProvider = NetworkStateFactory.create(this.apiServiceProvider)::get;
        this.createInteractorProvider = UploadTaskFactory.create(VideoRecorderHelperFactory.getInstance(), this.fileRepositoryProvider, this.networkMonitorProvider)::get;
        // This takes createInteractorProvider, so the line above must stay ahead of it.
        this.processInteractorProvider = VideoUploadInteractorFactory.create(VideoRecorderHelperFactory.getInstance(), this.fileRepositoryProvider, this.networkMonitorProvider, this.createInteractorProvider)::get;
        // The delete-result interactor reads shared preferences and feeds the scheduler factory on
        // the next line, which also takes clip storage.
        this.settingsInteractorProvider = SharedPreferencesStoreFactory.create(this.sharedPreferencesProvider)::get;
        this.progressInteractorProvider = UploadSchedulerFactory.create(this.fileRepositoryProvider, this.settingsInteractorProvider)::get;
        // The main delegate is assembled last because it takes eleven inputs, most of them the
        // providers above, including the scoped state handler, clip file and notification
        // delegates and the shared uploader. It is scoped, so every injection receives the same
        // instance.
        this.mainDelegateProvider = DoubleCheck.provider(UploadWorkerMainDelegateFactory.create(this.dispatcherProvider, this.workerParamsProvider, this.stateDelegateProvider, this.uploadDelegateProvider, this.workerDelegateProvider, this.tusCoroutineUploaderProvider, VideoUploadDataConverterFactory.getInstance(), this.networkMonitorProvider, this.uploadApiInteractorProvider, this.processInteractorProvider, this.progressInteractorProvider))::get;
    }

    /**
     * Injects fields into a worker built elsewhere: the scoped main delegate, the scoped
     * dispatchers under injectAnalytics, and a tracker built new on each call. It returns the same
     * worker it was given.
     */
    private UploadWorker injectWorker(final UploadWorker instance) {
        UploadWorkerMembersInjector.injectMainDelegate(instance, this.mainDelegateProvider.get());
        UploadWorkerMembersInjector.injectAnalytics(instance, this.dispatcherProvider.get());
        UploadWorkerMembersInjector.injectRepository(instance, this.createUploadInteractor());
        return instance;
    }

    /**
     * Built outside the provider graph each time, combining the worker Data with
     * VideoUploadPreferences obtained through SharedPreferencesFactory.provide on the stored
     * context. It relies on the constructor having set both fields.
     */
    private UploadAttemptTracker createUploadInteractor() {
        return new UploadAttemptTracker(this.workerParams, this.providePreferencesStore());
    }

    private SharedPreferences provideSharedPreferences() {
        return SharedPreferencesFactory.provide(this.context);
    }

    private VideoUploadPreferences providePreferencesStore() {
        return VideoUploadPreferencesFactory.provide(this.provideSharedPreferences());
    }

    /**
     * Calling this again on one component injects the same scoped values but a new
     * UploadAttemptTracker.
     */
    @Override
    public void execute(final UploadWorker worker) {
        this.injectWorker(worker);
    }

    /**
     * Private, so every component passes the four null checks in InternalFactoryFactory before
     * initialize wires its providers.
     */
    private UploadWorkerComponent(final Context context, final androidx.work.Data workerParams, final Function2<? super androidx.work.Data, ? super Continuation<? super Unit>, ?> processHandler, final Function2<? super androidx.work.ForegroundInfo, ? super Continuation<? super Unit>, ?> stateHandler) {
        this.workerParams = workerParams;
        this.context = context;
        this.initialize(context, workerParams, processHandler, stateHandler);
    }

    private static final class InternalFactoryFactory implements UploadWorkerRunner.UploadWorkerRunnerFactory {
        @Override
        public UploadWorkerRunner createRunner(final Context context, final androidx.work.Data workerParams, final Function2<? super androidx.work.Data, ? super Continuation<? super Unit>, ?> processHandler, final Function2<? super androidx.work.ForegroundInfo, ? super Continuation<? super Unit>, ?> stateHandler) {
            // A null argument throws a NullPointerException here, before any component or provider
            // is created.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(workerParams);
            Preconditions.checkNotNull(processHandler);
            Preconditions.checkNotNull(stateHandler);
            return new UploadWorkerComponent(context, workerParams, processHandler, stateHandler);
        }
    }
}

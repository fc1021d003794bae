/*
 * Builds UploadWorkerStateHandlerDelegate for Dagger from seven dependencies: a Transcoder, a
 * TusCoroutineUploader, a ProgressDataProvider, an UploadNotifier, ForegroundAppPreferences and
 * two Kotlin suspend callbacks. The callbacks use the Java form Kotlin gives suspend functions: a
 * Function2 whose second argument is the Continuation. get() resolves all seven providers left to
 * right and passes them to newInstance, which forwards them in the same order to the delegate's
 * constructor.
 */
package ru.meltenex.shared.video_recorder.worker.delegate;

import dagger.internal.Factory;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.provider.ProgressDataProvider;

import app.foreground.ForegroundAppPreferences;

import ru.meltenex.shared.video_recorder.converter.Transcoder;
import ru.meltenex.shared.video_recorder.tus.TusCoroutineUploader;

/**
 * Фабрика UploadWorkerStateHandlerDelegate.
 * Собирает зависимости: converter, uploader, progress data, notifications, preferences, callbacks.
 */
public final class UploadWorkerStateHandlerDelegateFactory implements Factory<UploadWorkerStateHandlerDelegate> {
    /**
     * Each provider is resolved once per get() call. Nothing is cached in this factory, so any
     * sharing of instances lies with the providers.
     */
    private final javax.inject.Provider<Transcoder> converterProvider;

    /**
     * The main delegate also receives a TusCoroutineUploader. Whether the two delegates share one
     * depends on the providers wired into both factories.
     */
    private final javax.inject.Provider<TusCoroutineUploader> uploaderProvider;

    private final javax.inject.Provider<ProgressDataProvider> taskStoreProvider;

    /**
     * Typed UploadNotifier. UploadWorkerNotificationDelegateFactory is a Factory of that type and
     * can supply it.
     */
    private final javax.inject.Provider<UploadNotifier> setupDelegateProvider;

    private final javax.inject.Provider<ForegroundAppPreferences> progressTrackerProvider;

    /**
     * The two callbacks are suspend-style Function2 values taking androidx.work.Data and
     * androidx.work.ForegroundInfo; they are resolved from providers like any other dependency.
     */
    private final javax.inject.Provider<Function2<? super androidx.work.Data, ? super Continuation<? super Unit>, ?>> progressCallbackProvider;

    /**
     * Takes an androidx.work.ForegroundInfo. The return type is a wildcard because a suspend
     * function seen from Java returns Object, which may be the coroutine suspension marker rather
     * than Unit.
     */
    private final javax.inject.Provider<Function2<? super androidx.work.ForegroundInfo, ? super Continuation<? super Unit>, ?>> completionCallbackProvider;

    /**
     * Stores the seven providers without calling them. A null provider is not rejected here and
     * would only throw when get() calls it.
     */
    public UploadWorkerStateHandlerDelegateFactory(
            javax.inject.Provider<Transcoder> converterProvider,
            javax.inject.Provider<TusCoroutineUploader> uploaderProvider,
            javax.inject.Provider<ProgressDataProvider> taskStoreProvider,
            javax.inject.Provider<UploadNotifier> setupDelegateProvider,
            javax.inject.Provider<ForegroundAppPreferences> progressTrackerProvider,
            javax.inject.Provider<Function2<? super androidx.work.Data, ? super Continuation<? super Unit>, ?>> progressCallbackProvider,
            javax.inject.Provider<Function2<? super androidx.work.ForegroundInfo, ? super Continuation<? super Unit>, ?>> completionCallbackProvider
            ) {

        this.converterProvider = converterProvider;
        this.uploaderProvider = uploaderProvider;
        this.taskStoreProvider = taskStoreProvider;
        this.setupDelegateProvider = setupDelegateProvider;
        this.progressTrackerProvider = progressTrackerProvider;
        this.progressCallbackProvider = progressCallbackProvider;
        this.completionCallbackProvider = completionCallbackProvider;
    }

    /**
     * Static equivalent of the constructor, with the same seven parameters in the same order.
     */
    public static UploadWorkerStateHandlerDelegateFactory create(
            javax.inject.Provider<Transcoder> converterProvider,
            javax.inject.Provider<TusCoroutineUploader> uploaderProvider,
            javax.inject.Provider<ProgressDataProvider> taskStoreProvider,
            javax.inject.Provider<UploadNotifier> setupDelegateProvider,
            javax.inject.Provider<ForegroundAppPreferences> progressTrackerProvider,
            javax.inject.Provider<Function2<? super androidx.work.Data, ? super Continuation<? super Unit>, ?>> progressCallbackProvider,
                                                                        javax.inject.Provider<Function2<? super androidx.work.ForegroundInfo, ? super Continuation<? super Unit>, ?>> completionCallbackProvider
            ) {
        return new UploadWorkerStateHandlerDelegateFactory(converterProvider, uploaderProvider, taskStoreProvider, setupDelegateProvider, progressTrackerProvider, progressCallbackProvider, completionCallbackProvider);
    }

    /**
     * Only constructs the delegate; neither callback is invoked here. The two Function2 parameters
     * share an erased type, so passing them in each other's place would fail only through their
     * generic bounds, not at run time.
     */
    public static UploadWorkerStateHandlerDelegate newInstance(Transcoder converter,
                                                               TusCoroutineUploader uploader,
                                                               ProgressDataProvider taskStore,
                                                               UploadNotifier setupDelegate,
                                                               ForegroundAppPreferences progressTracker,
                                                               Function2<? super androidx.work.Data, ? super Continuation<? super Unit>, ?> progressCallback,
                                                               Function2<? super androidx.work.ForegroundInfo, ? super Continuation<? super Unit>, ?> completionCallback
                                                               ) {
        return new UploadWorkerStateHandlerDelegate(converter, uploader, taskStore, setupDelegate, progressTracker, progressCallback, completionCallback);
    }

    @Override
    public UploadWorkerStateHandlerDelegate get() {
        // The seven provider calls run left to right. If one throws, the later providers are never
        // called and no delegate is built. Each successful call returns a new delegate.
        return newInstance(converterProvider.get(), uploaderProvider.get(), taskStoreProvider.get(), setupDelegateProvider.get(), progressTrackerProvider.get(), progressCallbackProvider.get(), completionCallbackProvider.get());
    }
}

/*
 * Provides UploadWorkerScheduler objects to Dagger. Four providers are held as fields and resolved
 * in get() in a fixed order: Context, VideoUploadDataConverter, UserFileStorage, then
 * DeleteVideoUploadingResultByClipIdInteractor. newInstance passes the results to the scheduler's
 * constructor in that same order.
 */
package ru.meltenex.shared.video_recorder.worker;

import android.content.Context;

import app.storage.UserFileStorage;

import dagger.internal.Factory;
import ru.meltenex.shared.video_recorder.domain.interactor.DeleteVideoUploadingResultByClipIdInteractor;
import ru.meltenex.shared.video_recorder.util.VideoUploadDataConverter;

/**
 * Фабрика планировщика загрузки (UploadWorkerScheduler).
 * Использует зависимости Context, VideoUploadDataConverter, UserFileStorage и DeleteVideoUploadingResultByClipIdInteractor.
 */
public final class UploadWorkerHelperFactory implements Factory<UploadWorkerScheduler> {

    /**
     * All four providers are stored unresolved, so no dependency is created before a scheduler is
     * actually requested.
     */
    private final javax.inject.Provider<Context> contextProvider;

    /**
     * VideoUploadDataConverterFactory.getInstance() is a Factory of this type and can fill this
     * slot. If it does, each scheduler gets its own converter.
     */
    private final javax.inject.Provider<VideoUploadDataConverter> converterProvider;

    private final javax.inject.Provider<UserFileStorage> dataSourceProvider;

    private final javax.inject.Provider<DeleteVideoUploadingResultByClipIdInteractor> interactorProvider;

    /**
     * Only stores the providers. A null provider is not rejected here; it would throw
     * NullPointerException later, when get() calls it.
     */
    public UploadWorkerHelperFactory(javax.inject.Provider<Context> contextProvider,
                                     javax.inject.Provider<VideoUploadDataConverter> converterProvider,
                                     javax.inject.Provider<UserFileStorage> dataSourceProvider,
                                     javax.inject.Provider<DeleteVideoUploadingResultByClipIdInteractor> interactorProvider) {
        this.contextProvider = contextProvider;
        this.converterProvider = converterProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same four providers in the same order.
     */
    public static UploadWorkerHelperFactory create(javax.inject.Provider<Context> contextProvider,
                                                   javax.inject.Provider<VideoUploadDataConverter> converterProvider,
                                                   javax.inject.Provider<UserFileStorage> dataSourceProvider,
                                                   javax.inject.Provider<DeleteVideoUploadingResultByClipIdInteractor> interactorProvider) {
        return new UploadWorkerHelperFactory(contextProvider, converterProvider, dataSourceProvider, interactorProvider);
    }

    /**
     * Builds a scheduler from ready instances, without any provider. All four parameter types
     * differ, so passing arguments in the wrong order is a compile error rather than a silent
     * mix-up.
     */
    public static UploadWorkerScheduler newInstance(Context context,
                                                    VideoUploadDataConverter converter,
                                                    UserFileStorage dataSource,
                                                    DeleteVideoUploadingResultByClipIdInteractor interactor) {
        return new UploadWorkerScheduler(context, converter, dataSource, interactor);
    }

    @Override
    public UploadWorkerScheduler get() {
        // Every call constructs a fresh scheduler. For example, two get() calls give two distinct
        // schedulers even if each provider returns the same shared objects. Java evaluates these
        // provider calls left to right, so if one throws, the later ones are not called.
        return newInstance(contextProvider.get(),
                converterProvider.get(),
                dataSourceProvider.get(),
                interactorProvider.get());
    }
}

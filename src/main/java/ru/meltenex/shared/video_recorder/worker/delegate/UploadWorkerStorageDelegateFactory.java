package ru.meltenex.shared.video_recorder.worker.delegate;

import app.storage.UserFileStorage;

/**
 * Фабрика RepositoryClipFileProvider.
 * Создает репозиторий файлов клипа с зависимостью UserFileStorage.
 */
public final class UploadWorkerStorageDelegateFactory {
    /**
     * This class does not implement Dagger's Factory; callers use provide() instead of get().
     */
    private final javax.inject.Provider<UserFileStorage> storageProvider;

    public UploadWorkerStorageDelegateFactory(javax.inject.Provider<UserFileStorage> storageProvider) {
        this.storageProvider = storageProvider;
    }

    public static UploadWorkerStorageDelegateFactory create(javax.inject.Provider<UserFileStorage> storageProvider) {
        return new UploadWorkerStorageDelegateFactory(storageProvider);
    }

    public static RepositoryClipFileProvider newInstance(UserFileStorage storage) {
        return new RepositoryClipFileProvider(storage);
    }

    /**
     * Each call resolves the storage and returns a new RepositoryClipFileProvider.
     */
    public RepositoryClipFileProvider provide() {
        return newInstance(storageProvider.get());
    }
}

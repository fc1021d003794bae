/*
 * Supplies UploadFailureMessageProvider objects to Dagger. It keeps a Context provider and, on
 * each get(), resolves it and passes the Context through newInstance to the constructor.
 */
package ru.meltenex.shared.video_recorder.worker;

import android.content.Context;
import dagger.internal.Factory;

/**
 * Фабрика UploadFailureMessageProvider.
 * Зависит от Context и возвращает новый экземпляр UploadFailureMessageProvider.
 */
public final class UploadNotificationHelperFactory implements Factory<UploadFailureMessageProvider> {
    private final javax.inject.Provider<Context> contextProvider;

    public UploadNotificationHelperFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Static equivalent of the constructor with the same single argument.
     */
    public static UploadNotificationHelperFactory create(javax.inject.Provider<Context> contextProvider) {
        return new UploadNotificationHelperFactory(contextProvider);
    }

    public static UploadFailureMessageProvider newInstance(Context context) {
        return new UploadFailureMessageProvider(context);
    }

    @Override
    public UploadFailureMessageProvider get() {
        // Builds a new message provider per call. Only the Context may be reused across calls, and
        // that depends on the provider.
        return newInstance(contextProvider.get());
    }
}

package ru.meltenex.shared.video_recorder.worker;

import android.content.Context;

import ne.d_2;

/**
 * Фабрика UploadFailureMessageProvider.
 * Зависит от Context и возвращает новый экземпляр UploadFailureMessageProvider.
 */
public final class UploadNotificationHelperFactory implements d_2<UploadFailureMessageProvider> {
    /**
     * Despite the class name, the product is UploadFailureMessageProvider; the Context is fetched
     * lazily per get().
     */
    private final Ne.a_2<Context> contextProvider;

    public UploadNotificationHelperFactory(Ne.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static UploadNotificationHelperFactory create(Ne.a_2<Context> contextProvider) {
        return new UploadNotificationHelperFactory(contextProvider);
    }

    public static UploadFailureMessageProvider newInstance(Context context) {
        return new UploadFailureMessageProvider(context);
    }

    @Override
    public UploadFailureMessageProvider get() {
        // No caching: each call resolves the Context and returns a new message provider.
        return newInstance(contextProvider.get());
    }
}

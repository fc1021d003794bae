package ru.meltenex.shared.video_recorder.worker.delegate;

import android.content.Context;

import recorder.RecorderData;

import ne.d_2;

import ru.meltenex.shared.video_recorder.worker.UploadFailureMessageProvider;

/**
 * Фабрика делегата уведомлений (UploadNotifier).
 */
public final class UploadWorkerNotificationDelegateFactory implements d_2<UploadNotifier> {
    /**
     * The Context, the failure-message helper and the RecorderData are held as providers and
     * resolved together in get().
     */
    private final Ne.a_2<Context> contextProvider;

    private final Ne.a_2<UploadFailureMessageProvider> helperProvider;

    /**
     * Named notificationBuilderProvider, but it provides RecorderData.
     */
    private final Ne.a_2<RecorderData> notificationBuilderProvider;

    public UploadWorkerNotificationDelegateFactory(
            Ne.a_2<Context> contextProvider,
            Ne.a_2<UploadFailureMessageProvider> helperProvider,
            Ne.a_2<RecorderData> notificationBuilderProvider
            ) {

        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
        this.notificationBuilderProvider = notificationBuilderProvider;
    }

    public static UploadWorkerNotificationDelegateFactory create(
            Ne.a_2<Context> contextProvider,
            Ne.a_2<UploadFailureMessageProvider> helperProvider,
            Ne.a_2<RecorderData> notificationBuilderProvider) {
        return new UploadWorkerNotificationDelegateFactory(contextProvider, helperProvider, notificationBuilderProvider);
    }

    public static UploadNotifier newInstance(Context context, UploadFailureMessageProvider helper, RecorderData notificationBuilder) {
        // The argument order is context, helper, RecorderData, matching the UploadNotifier
        // constructor.
        return new UploadNotifier(context, helper, notificationBuilder);
    }

    @Override
    public UploadNotifier get() {
        // Each call builds a new UploadNotifier from freshly resolved dependencies.
        return newInstance(contextProvider.get(), helperProvider.get(), notificationBuilderProvider.get());
    }
}

/*
 * Builds UploadNotifier instances for Dagger from a Context, an UploadFailureMessageProvider and a
 * RecorderData. get() resolves the three providers in that order and passes the results through
 * newInstance to the notifier's constructor, producing a new notifier on each call.
 */
package ru.meltenex.shared.video_recorder.worker.delegate;

import android.content.Context;
import dagger.internal.Factory;

import recorder.RecorderData;

import ru.meltenex.shared.video_recorder.worker.UploadFailureMessageProvider;

/**
 * Фабрика делегата уведомлений (UploadNotifier).
 */
public final class UploadWorkerNotificationDelegateFactory implements Factory<UploadNotifier> {
    private final javax.inject.Provider<Context> contextProvider;

    /**
     * UploadNotificationHelperFactory in the worker package is a Factory of
     * UploadFailureMessageProvider and can fill this slot. In that case each notifier gets its own
     * message provider.
     */
    private final javax.inject.Provider<UploadFailureMessageProvider> helperProvider;

    private final javax.inject.Provider<RecorderData> notificationBuilderProvider;

    /**
     * Only stores the providers; none of them is called until get().
     */
    public UploadWorkerNotificationDelegateFactory(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<UploadFailureMessageProvider> helperProvider,
            javax.inject.Provider<RecorderData> notificationBuilderProvider
            ) {

        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
        this.notificationBuilderProvider = notificationBuilderProvider;
    }

    public static UploadWorkerNotificationDelegateFactory create(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<UploadFailureMessageProvider> helperProvider,
            javax.inject.Provider<RecorderData> notificationBuilderProvider) {
        return new UploadWorkerNotificationDelegateFactory(contextProvider, helperProvider, notificationBuilderProvider);
    }

    /**
     * Takes ready instances directly. The three parameter types differ, so their order is checked
     * at compile time.
     */
    public static UploadNotifier newInstance(Context context, UploadFailureMessageProvider helper, RecorderData notificationBuilder) {
        return new UploadNotifier(context, helper, notificationBuilder);
    }

    @Override
    public UploadNotifier get() {
        // Because every call constructs a new notifier, two consumers fed from this factory
        // receive distinct notifiers. An exception from any provider stops the later ones from
        // being called.
        return newInstance(contextProvider.get(), helperProvider.get(), notificationBuilderProvider.get());
    }
}

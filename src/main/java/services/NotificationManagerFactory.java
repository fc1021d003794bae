/*
 * On each get(), resolves a Context and passes it to WorkModule's provideNotificationManager,
 * returning what that gives.
 */
package services;

import android.app.NotificationManager;
import android.content.Context;

import app.recorder.di.WorkModule;
import dagger.internal.Factory;

/**
 * The notification manager that the upload cancellation clears the upload's notification with,
 * from WorkModule.
 */
public final class NotificationManagerFactory implements Factory<NotificationManager> {

    private final javax.inject.Provider<Context> contextProvider;

    /**
     * Private, so instances come only from create.
     */
    private NotificationManagerFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NotificationManagerFactory create(javax.inject.Provider<Context> contextProvider) {
        return new NotificationManagerFactory(contextProvider);
    }

    @Override
    public NotificationManager get() {
        // The context is read on every call and the result is not kept, so each get() goes back to
        // WorkModule.
        return WorkModule.INSTANCE.provideNotificationManager(contextProvider.get());
    }
}

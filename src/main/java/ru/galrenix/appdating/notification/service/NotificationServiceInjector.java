/*
 * Hands a PushDispatcher to a DatingSunlightFirebaseMessagingService by writing it straight into
 * the service's messagingHandler field.
 */
package ru.galrenix.appdating.notification.service;

import ru.meltenex.sunlight.notifications.push.handlers.PushDispatcher;

public final class NotificationServiceInjector {
    public static void injectPushHandler(
            DatingSunlightFirebaseMessagingService instance,
            PushDispatcher pushHandler
    ) {
        instance.messagingHandler = pushHandler;
    }

}

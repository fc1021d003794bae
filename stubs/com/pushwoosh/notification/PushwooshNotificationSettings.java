package com.pushwoosh.notification;

/** Stand-in for the Pushwoosh SDK's notification settings: keeps the mode that the app sets. */
public final class PushwooshNotificationSettings {
    private static volatile boolean multiNotificationMode;

    private PushwooshNotificationSettings() {
    }

    public static void setMultiNotificationMode(boolean on) {
        multiNotificationMode = on;
    }
}

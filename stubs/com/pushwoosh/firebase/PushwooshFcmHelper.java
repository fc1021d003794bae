package com.pushwoosh.firebase;

/** Stand-in for the Pushwoosh SDK's FCM helper: it keeps the token that the app hands in. */
public final class PushwooshFcmHelper {
    private PushwooshFcmHelper() {
    }

    public static void onTokenRefresh(String token) {
        com.pushwoosh.Pushwoosh.getInstance().setPushToken(token);
    }
}

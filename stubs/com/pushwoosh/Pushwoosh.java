package com.pushwoosh;

import android.os.Bundle;
import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;
import java.util.UUID;

/**
 * Stand-in for the Pushwoosh push SDK (no registry serves it): this install's ids, a push
 * registration that succeeds with the FCM token that the app handed in last, and the SDK's private
 * delivery and open statistics that the app calls by reflection (they go to Pushwoosh's server,
 * which is not here, so nowhere).
 */
public final class Pushwoosh {
    private static final Pushwoosh INSTANCE = new Pushwoosh();
    private final String hwid = UUID.randomUUID().toString();
    private volatile String pushToken = "";

    public static Pushwoosh getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return "STAND-IN";
    }

    public String getHwid() {
        return hwid;
    }

    public void setPushToken(String token) {
        pushToken = token == null ? "" : token;
    }

    public void registerForPushNotificationsWithoutPermission(Callback<String, Exception> callback) {
        if (callback != null) callback.process(Result.fromData(pushToken));
    }

    private void sendMessageDelivery(Bundle pushBundle) {
    }

    private void sendPushStat(Bundle pushBundle) {
    }
}

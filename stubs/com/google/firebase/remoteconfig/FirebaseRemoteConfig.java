// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), whose service and SDK no
// registry that the build uses serves: the values are the defaults that the app sets, in memory.
package com.google.firebase.remoteconfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, FirebaseRemoteConfigValue> values = new LinkedHashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Every key with its value. */
    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        return new LinkedHashMap<>(values);
    }

    public synchronized void setDefaultsAsync(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            String value = String.valueOf(entry.getValue());
            values.put(entry.getKey(), () -> value);
        }
    }
}

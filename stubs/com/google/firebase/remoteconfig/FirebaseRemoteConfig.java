// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), whose service and SDK no
// registry that the build uses serves: the values are the defaults that the app sets, in memory.
// There is no server to fetch from, so a fetch finds nothing new and the defaults stay active.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import configsettings.RemoteConfigSettings;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, FirebaseRemoteConfigValue> values = new LinkedHashMap<>();

    private RemoteConfigSettings settings = new RemoteConfigSettings.Builder().build();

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

    /**
     * Reads the defaults from an XML resource of the default FirebaseApp's context, in the form
     * {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>}.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        Map<String, Object> defaults = new LinkedHashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlResourceParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlResourceParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        defaults.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        setDefaultsAsync(defaults);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setConfigSettingsAsync(RemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Completes with false: no newer values were fetched, the active ones stay. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }
}

// Stand-in for the listener of Xiaomi's GetApps install-referrer library (com.miui.referrer), which no
// registry serves. The AppsFlyer SDK names this type and uses the library only where
// com.miui.referrer.api.GetAppsReferrerClient loads, which it doesn't here: the interface alone lets
// the SDK's classes load (Robolectric's instrumentation resolves the types a class passes on).
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}

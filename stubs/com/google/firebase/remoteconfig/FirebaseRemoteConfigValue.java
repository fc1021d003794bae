// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), whose service and SDK no
// registry that the build uses serves: one config value.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();
}

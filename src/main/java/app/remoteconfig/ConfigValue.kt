package app.remoteconfig

// A remote config value under the name that the cookie syncer imports.
typealias ConfigValue = com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

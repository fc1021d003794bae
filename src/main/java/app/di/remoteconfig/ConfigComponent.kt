package app.di.remoteconfig

import firebase.remoteconfig.FirebaseRemoteConfigInitializer
import firebase.remoteconfig.RemoteConfigProvider

/**
 * What the remote config component hands to the app: the stored config as JSON and the
 * initializer that applies defaults and fetches at start.
 */
interface ConfigComponent {
    fun getConfigProvider(): RemoteConfigProvider
    fun getCookieConfigStore(): FirebaseRemoteConfigInitializer
}

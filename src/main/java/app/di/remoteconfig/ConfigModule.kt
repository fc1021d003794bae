/*
 * Builds the remote config pieces: an initializer over the cookie syncer, a provider that reads
 * stored config through the Context and a Gson, the Gson itself, and the Firebase remote config
 * instance.
 */
package app.di.remoteconfig

import android.content.Context
import app.cookies.remoteconfig.RemoteConfigSyncer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import firebase.remoteconfig.FirebaseRemoteConfigInitializer
import firebase.remoteconfig.FirebaseRemoteConfigProvider
import firebase.remoteconfig.RemoteConfigProvider

/** Bindings of the remote config component; each is built once per component. */
class ConfigModule {
    fun provideRepository(remoteConfigSyncer: RemoteConfigSyncer): FirebaseRemoteConfigInitializer =
        FirebaseRemoteConfigInitializer(remoteConfigSyncer)

    fun provideConfigProvider(context: Context, gson: Gson): RemoteConfigProvider =
        FirebaseRemoteConfigProvider(context, gson)

    fun provideGson(): Gson = Gson()

    /**
     * getInstance() returns the default app's remote config, so this binding is the same object
     * that any other getInstance() caller sees.
     */
    fun provideRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}

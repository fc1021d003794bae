/*
 * Configures Firebase Remote Config at startup and pushes its values into RemoteConfigSyncer in
 * two steps. Values are applied once right away, and synced again only after a fetch-and-activate
 * succeeds.
 */
package firebase.remoteconfig

import android.content.Context
import app.cookies.remoteconfig.RemoteConfigSyncer
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configsettings.RemoteConfigSettings
import remoteconfig.R

class FirebaseRemoteConfigInitializer(private val firebaseConfigCookieManager: RemoteConfigSyncer) {

    fun initialize(context: Context) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The minimum fetch interval is read in seconds from an integer resource and widened to
        // Long for the builder.
        val configSettings = RemoteConfigSettings.Builder()
            .setMinFetchIntervalSeconds(context.resources.getInteger(R.integer.remote_config_min_fetch_interval_seconds).toLong())
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // The fetch completes asynchronously, so the following line applies values before it
        // finishes; fetched values reach the syncer only through onFetchComplete.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task -> onFetchComplete(task) }
        firebaseConfigCookieManager.applyRemoteConfigValues(remoteConfig.getAll())
    }

    /**
     * A failed or cancelled task triggers no second sync.
     */
    private fun onFetchComplete(task: Task<*>) {
        if (task.isSuccessful) {
            firebaseConfigCookieManager.syncRemoteConfig(FirebaseRemoteConfig.getInstance())
        }
    }
}

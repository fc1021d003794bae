/*
 * Copies Firebase RemoteConfig values into a local config storage under an "fb_" key prefix, then
 * hands the persisted cookies to the cookie facade. syncRemoteConfig reads config.all, runs it
 * through applyRemoteConfigValues, then loads every cookie from the SharedPreferences persistor
 * and passes them to cookieFacade.rewriteCookies. Both storages are built from the constructor
 * context on first use.
 */
package app.cookies.remoteconfig

import android.content.Context
import app.remoteconfig.ConfigValue
import app.web.storage.FirebaseConfigStorage
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ru.meltenex.sunlight.network.cookie.CookieFacade

/**
 * Синхронизатор Firebase RemoteConfig и Cookie хранилища
 *
 * @param cookieFacade фасад для работы с Cookie
 */
class RemoteConfigSyncerImpl(
    context: Context,
    private val cookieFacade: CookieFacade
) : RemoteConfigSyncer {

    companion object {
        private fun createCookieStorage(context: Context): FirebaseConfigStorage =
            FirebaseConfigStorage.create(context)

        private fun createCookiePersistor(context: Context): SharedPrefsCookiePersistor =
            SharedPrefsCookiePersistor(context)
    }

    /**
     * Built on first access, so no storage is created until a sync or apply call needs it.
     */
    private val cookieStorage: FirebaseConfigStorage by lazy {
        createCookieStorage(context)
    }

    private val cookiePersistor: SharedPrefsCookiePersistor by lazy {
        createCookiePersistor(context)
    }

    /** @see RemoteConfigSyncer.syncRemoteConfig */
    override fun syncRemoteConfig(config: FirebaseRemoteConfig) {
        val values = config.all
        applyRemoteConfigValues(values)
        // Cookies are loaded only after the storage write above, so this step runs on the state
        // left by that write.
        val cookies = cookiePersistor.loadAll()
        cookieFacade.rewriteCookies(cookies)
    }

    /** @see RemoteConfigSyncer.applyRemoteConfigValues */
    override fun applyRemoteConfigValues(values: Map<String, ConfigValue>) {
        // For example, key "theme" with value "dark" becomes "fb_theme" -> "dark", while a value
        // of "  " is dropped.
        val newCookies = values.mapKeys { (key, _) ->
            "fb_" + key
        }
            .mapValues { (_, value) -> value.asString() }
            .filterValues { it.isNotBlank() }

        // Map equality compares contents, so an unchanged config causes no write. An empty input
        // writes an empty map only if storage currently holds entries.
        if (newCookies != cookieStorage.readAll()) {
            cookieStorage.writeAll(newCookies)
        }
    }
}

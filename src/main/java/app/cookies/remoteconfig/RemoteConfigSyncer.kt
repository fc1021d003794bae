package app.cookies.remoteconfig

import app.remoteconfig.ConfigValue
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Remote values reach web views as cookies through this interface.
 */
interface RemoteConfigSyncer {

    /**
     * Синхронизирует Firebase RemoteConfig с локальным Cookie хранилищем
     *
     * @param config Firebase RemoteConfig для синхронизации
     */
    fun syncRemoteConfig(config: FirebaseRemoteConfig)

    /**
     * Применяет значения из Firebase RemoteConfig в Cookie хранилище
     *
     * Перед тем как добавить в Cookie, к ключам применятся префикс **fb_[KEY]**
     *
     * @param values значения из Firebase RemoteConfig
     */
    fun applyRemoteConfigValues(values: Map<String, ConfigValue>)
}

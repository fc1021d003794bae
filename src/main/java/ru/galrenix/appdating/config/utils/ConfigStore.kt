/*
 * Holds the current dating configuration in memory and mirrors it, serialized, into SharedConfig
 * at construction and on every setConfig.
 */
package ru.galrenix.appdating.config.utils

import app.dating.config.DatingConfigData
import config.SharedConfig
import serializer.ConfigSerializer
import ru.galrenix.appdating.config.data.repository.DatingConfigRepository

class ConfigStore(repository: DatingConfigRepository): ConfigSetter {
    /**
     * Prefers the repository's cached config and falls back to getConfig; this initializer runs
     * before init, which reads it.
     */
    private var config: DatingConfigData = repository.getCachedConfig() ?: repository.getConfig()

    init {
        SharedConfig.setSharedValue(ConfigSerializer.serialize(config))
    }

    override fun setConfig(config: DatingConfigData) {
        this.config = config
        SharedConfig.setSharedValue(ConfigSerializer.serialize(config))
    }

    override fun getConfig(): DatingConfigData = config
}

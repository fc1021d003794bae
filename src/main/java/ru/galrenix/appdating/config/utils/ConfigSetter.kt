/*
 * Adds replacing the current dating configuration to read access.
 */
package ru.galrenix.appdating.config.utils

import app.dating.config.DatingConfigData

interface ConfigSetter: ConfigProvider2 {
    fun setConfig(config: DatingConfigData)
}

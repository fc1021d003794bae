/*
 * Gives read access to the current dating configuration.
 */
package ru.galrenix.appdating.config.utils

import app.dating.config.DatingConfigData

interface ConfigProvider2 {
    fun getConfig(): DatingConfigData
}

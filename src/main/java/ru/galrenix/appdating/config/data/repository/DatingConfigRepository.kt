/*
 * Contract for loading the config over the network and for saving and reading the default and
 * cached copies.
 */
package ru.galrenix.appdating.config.data.repository

import app.dating.config.DatingConfigData
import ru.meltenex.sunlight.network.model.DataWrapper

interface DatingConfigRepository {

    suspend fun loadConfig(): DataWrapper<DatingConfigData>

    fun saveConfig(configData: DatingConfigData)

    fun getConfig(): DatingConfigData

    fun getCachedConfig(): DatingConfigData?
}

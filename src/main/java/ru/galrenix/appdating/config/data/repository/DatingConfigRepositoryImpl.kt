/*
 * Sends network loads through ConfigApi and converts each result to a DataWrapper; saving and
 * reading are passed to ConfigPersistenceStore.
 */
package ru.galrenix.appdating.config.data.repository

import appinfo.Settings2
import app.dating.config.DatingConfigData
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper

class DatingConfigRepositoryImpl(
    private val configApi: ConfigApi,
    private val configPersistenceStore: ConfigPersistenceStore,
    private val converter: HttpResultToDataWrapperConverter,
    private val appInfoProvider: Settings2,
) : DatingConfigRepository {

    override suspend fun loadConfig(): DataWrapper<DatingConfigData> =
        configApi.fetchConfig(appInfoProvider.deviceId).let(converter::convertBaseResponse)

    override fun saveConfig(configData: DatingConfigData) = configPersistenceStore.writeConfig(configData)

    /**
     * getConfig always reads the bundled asset and never the cache; getCachedConfig returns null
     * when nothing can be read from the cache.
     */
    override fun getConfig(): DatingConfigData = configPersistenceStore.readDefaultConfig()

    override fun getCachedConfig(): DatingConfigData? = configPersistenceStore.readCachedConfig()
}

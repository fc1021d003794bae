/*
 * Loads the dating configuration on the IO dispatcher. When the result carries data, it applies
 * that data to four places: the in-memory provider, repository storage, the ping-delay listener
 * and the stored chunk size.
 */
package ru.galrenix.appdating.config.domain

import android.content.Context
import activities.service.DelayConfigListener
import app.dating.config.DatingConfigData
import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import app.recorder.AppContainer
import ru.galrenix.appdating.config.data.repository.DatingConfigRepository
import ru.galrenix.appdating.config.utils.ConfigSetter
import ru.meltenex.sunlight.network.model.DataWrapper

class DatingConfigInteractorImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val repository: DatingConfigRepository,
    private val configSetter: ConfigSetter,
    private val starter: DelayConfigListener,
    private val appContext: Context
) : DatingConfigInteractor {

    /**
     * Writes the chunk size into the application store obtained from the app context.
     */
    private fun savePrivoFenToDb(chunkSize: Int) {
        AppContainer.getStore(appContext).tusChunkSize = chunkSize
    }

    /**
     * The wrapper is returned as received, whatever its status; only the presence of its data
     * decides whether anything is applied.
     */
    override suspend fun loadConfig(): DataWrapper<DatingConfigData> = withContext(dispatchersProvider.io) {
        val data = repository.loadConfig()
        data.data?.let {
            configSetter.setConfig(it)
            repository.saveConfig(it)
            // The listener gets the new ping delay, in seconds, on every load that carries data.
            starter.onDelayConfigChanged(it.config.base.pingDelayInSeconds)
            it.config.base.privoFen?.let {
                // A missing privoFen block or chunkSize keeps the previously saved chunk size.
                it.chunkSize?.let {
                    savePrivoFenToDb(it.toInt())
                }
            }
        }

        return@withContext data
    }
}

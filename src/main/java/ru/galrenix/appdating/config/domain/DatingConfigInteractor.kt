/*
 * Declares one suspend call that loads the dating configuration in a DataWrapper.
 */
package ru.galrenix.appdating.config.domain

import app.dating.config.DatingConfigData
import ru.meltenex.sunlight.network.model.DataWrapper

interface DatingConfigInteractor {
    suspend fun loadConfig(): DataWrapper<DatingConfigData>
}

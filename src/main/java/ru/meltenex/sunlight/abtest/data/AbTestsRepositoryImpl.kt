/*
 * Fetches the A/B tests for this device's id from AbTestsApi and turns the raw response into a
 * DataWrapper through HttpResultToDataWrapperConverter.
 */
package ru.meltenex.sunlight.abtest.data

import appinfo.Settings2
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper

internal class AbTestsRepositoryImpl(
    private val api: AbTestsApi,
    private val converter: HttpResultToDataWrapperConverter,
    private val appInfoProvider: Settings2
) : AbTestRepository {

    override suspend fun fetchAbTests(): DataWrapper<AbTests> {
        val response = api.getAbTests(appInfoProvider.deviceId)
        return converter.convertBaseResponse(response)
    }
}

/*
 * Logs out by calling the REST API and then converting the raw HTTP result into a DataWrapper.
 */
package ru.meltenex.sunlight.logout.repository

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.data.rest.LogoutRestApi
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper

class LogoutRepositoryImpl(
    private val api: LogoutRestApi,
    private val converter: HttpResultToDataWrapperConverter,
    private val dispatchersProvider: DispatchersProvider,
) : LogoutRepository {

    override suspend fun logout(): DataWrapper<Unit> {
        // Both the request and the conversion run on the io dispatcher, so callers need not switch
        // threads first.
        return withContext(dispatchersProvider.io) {
            val networkResult = api.logout()
            converter.convertBaseResponse(networkResult)
        }
    }
}

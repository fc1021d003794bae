/*
 * Turns raw API results into DataWrapper values for the domain layer. Each method calls the API,
 * passes the Result2 through the converter, and maps any payload with ResponseColorMapper. The
 * converter's status is always copied into the returned wrapper.
 */
package ru.meltenex.sunlight.play_share_status_impl.data

import app.colors.ResponseColorMapper
import renrerel.model.RenreRelUserStatus
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.play_share_status_impl.data.model.RenreRelUserStatusesRequest
import ru.meltenex.sunlight.play_share_status_impl.domain.RenreRelUserStatusRepository

class RenreRelUserStatusRepositoryImpl(
    private val api: RenreRelStatusRepository,
    private val converter: HttpResultToDataWrapperConverter,
    private val mapper: ResponseColorMapper
) : RenreRelUserStatusRepository {

    override suspend fun refreshUserStatus(): DataWrapper<Unit> {
        // Used as the refresh action, so it only forwards the converted ping status.
        return converter.convertBaseResponse(api.ping())
    }

    override suspend fun getUserStatus(customerId: String): DataWrapper<RenreRelUserStatus> {
        val result = converter.convertBaseResponse(api.getUserStatus(customerId))
        // Whatever result.data holds, including null, is passed straight to the mapper.
        return DataWrapper(result.status, mapper.mapResponse(result.data))
    }

    override suspend fun getUsersStatuses(customerIds: List<String>): DataWrapper<List<RenreRelUserStatus>> {
        val request = RenreRelUserStatusesRequest(customerIds = customerIds)
        val result = converter.convertBaseResponse(api.postUserStatuses(request))

        // A null payload or null items list gives an empty list. Items the mapper returns null for
        // are dropped, so three items with one unmappable give two statuses.
        return DataWrapper(
            result.status,
            result.data?.items?.mapNotNull { mapper.mapResponse(it) } ?: emptyList()
        )
    }
}

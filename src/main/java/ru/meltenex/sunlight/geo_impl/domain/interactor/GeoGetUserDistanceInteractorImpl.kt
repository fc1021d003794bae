/*
 * Serves customer data as a UserDistanceModel. It reads the latest tracked location, asks the
 * distance repository with it and maps the response. A missing payload becomes an Error wrapper,
 * and the customer name is the label of that result.
 */
package ru.meltenex.sunlight.geo_impl.domain.interactor

import customer.data.CustomerRepository
import customer.data.LocationTracker
import app.providers.EntityToModelMapper
import geo.model.LatLng
import geo.model.UserDistanceModel
import ru.meltenex.sunlight.geo_impl.data.repository.GeoGetUserDistanceRepository
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

class GeoGetUserDistanceInteractorImpl(
    private val geoGetUserDistanceRepository: GeoGetUserDistanceRepository,
    private val geoInteractor: LocationTracker,
    private val mapper: EntityToModelMapper
) : CustomerRepository {

    override suspend fun getCustomerData(customerId: String): DataWrapper<UserDistanceModel> {

        // If no location is known, both coordinates are null, so the repository sends the request
        // without coordinates.
        val longitude = getCurrentDistance()?.longitude
        val latitude = getCurrentDistance()?.latitude
        val result = geoGetUserDistanceRepository.getUserDistance(
            customerId = customerId,
            longitude = longitude,
            latitude = latitude
        )

        // Success depends only on data being present; the repository's own status and error are
        // replaced, not passed on.
        return if (result.data != null) {
            DataWrapper(Status.Success, mapper.map(result.data!!))
        } else {
            DataWrapper(Status.Error(Throwable("Can't load distance data")))
        }
    }

    override suspend fun getCustomerName(customerId: String): String? {
        val customer = getCustomerData(customerId)
        // Each call makes a fresh distance request; any non-Success status gives a null name.
        return if (customer.status is Status.Success) {
            customer.data?.label
        } else null
    }

    private fun getCurrentDistance(): LatLng? {
        return geoInteractor.locationState.value
    }

}

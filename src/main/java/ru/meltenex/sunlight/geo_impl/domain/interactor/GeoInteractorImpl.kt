/*
 * Tracks the device location for a LocationTracker. release() logs analytics, may emit a
 * settings-popup event, then asks the location client for the last known location; its success
 * listener stores that location and then subscribes to ongoing updates on the main looper. Both
 * the last location and each later update are mapped to LatLng and written into the injected
 * locationState flow that callers observe. stopLocationUpdates() removes the same callback object
 * that was registered. updateLocation() is a separate path that only forwards coordinates to the
 * repository.
 */
package ru.meltenex.sunlight.geo_impl.domain.interactor

import analytics.location.LocationFoundAfterRequestEvent
import analytics.location.LocationLastGeoPositionReturnedEvent
import analytics.location.LocationUpdateRequestEvent
import analytics.location.LocationUpdateStartedEvent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.location.LocationAvailabilityInfo
import app.location.LocationClient
import app.location.LocationRequestConfig
import app.location.LocationResultInfo
import app.location.LocationUpdateCallback
import app.providers.LocationMapper
import customer.data.LocationTracker
import dispatchers.DispatchersProvider
import geo.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.meltenex.analytic.Analytics
import util.ext.orFalse
import ru.meltenex.sunlight.geo_impl.data.repository.GeoPostLocationRepository
import ru.meltenex.sunlight.network.model.DataWrapper

internal class GeoInteractorImpl(
    private val geoPostLocationRepository: GeoPostLocationRepository,
    dispatchersProvider: DispatchersProvider,
    private val fusedLocationClient: LocationClient,
    private val locationManager: LocationManager?,
    private val geoLocationMapper: LocationMapper,
    private val locationRequest: LocationRequestConfig,
    private val analytics: Analytics,
    override val locationState: MutableStateFlow<LatLng?>,
) : LocationTracker {

    /**
     * Set once the popup event has been launched and never reset here, so each instance emits at
     * most one popup event.
     */
    private var settingsPopupShown: Boolean = false

    /**
     * IO-dispatcher scope used only to emit popup events without making release() suspend; it is
     * never cancelled in this class.
     */
    private val scope = CoroutineScope(dispatchersProvider.io())

    /**
     * Kept as one field so that removeLocationUpdates receives the exact object passed to
     * requestLocationUpdates.
     */
    private val locationCallback = object : LocationUpdateCallback {
        override fun onLocationResult(result: LocationResultInfo?) {
            analytics.track(LocationFoundAfterRequestEvent())
            // A null result or location is still handed to the mapper, and whatever it returns
            // replaces the current state.
            locationState.value = geoLocationMapper.toCoordinates(result?.getLocation())
        }

        // Availability changes are ignored; only actual results update the state.
        override fun onLocationAvailability(locationAvailability: LocationAvailabilityInfo?) {}
    }

    /**
     * Longitude comes first and is passed on unchanged, in the same order as the parameters.
     */
    override suspend fun updateLocation(longitude: Float, latitude: Float): DataWrapper<Unit> {
        return geoPostLocationRepository.sendLocation(longitude, latitude)
    }

    override fun release() {
        analytics.track(LocationUpdateStartedEvent())
        checkShowSettingsPopup()
        // requestLocationUpdates is reached only through onLocationReceived, so continuous updates
        // start only after this success listener runs.
        fusedLocationClient.getLastLocation().addOnSuccessListener(::onLocationReceived)
    }

    /**
     * Created with no replay or buffer: an event emitted while nobody collects is dropped, and
     * with collectors emit suspends until they take it.
     */
    private val settingsPopupEvents = MutableSharedFlow<Unit>()

    override val locationEvents: SharedFlow<Unit>
        get() = settingsPopupEvents

    override fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    private fun onLocationReceived(location: Location?) {
        // A null last location leaves the state untouched, but updates are still requested below.
        if (location != null) {
            analytics.track(LocationLastGeoPositionReturnedEvent())
            locationState.value = geoLocationMapper.toCoordinates(location)
        }
        requestLocationUpdates()
    }

    private fun requestLocationUpdates() {
        // Writes into the injected config object itself, so any other holder of the same instance
        // also sees this displacement.
        locationRequest.smallestDisplacement = SMALLEST_DISPLACEMENT
        analytics.track(
            LocationUpdateRequestEvent(
                isNetworkProviderEnabled = isNetworkEnabled(),
                isGpsProviderEnabled = isGpsEnabled()
            )
        )
        // With both providers reported off, no updates are requested and locationState keeps only
        // what the last-location step gave.
        if (isNetworkEnabled() || isGpsEnabled()) {
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    // Однократно отправляет событие показа окна настроек, если какой-либо провайдер геолокации выключен
    private fun checkShowSettingsPopup() {
        // Both flags include settingsPopupShown.not(), so after the first emission neither can be
        // true. Example: GPS on, network off, first call gives networkNotEnabled true and emits;
        // any later call gives false for both.
        val networkNotEnabled = isNetworkEnabled().not() && settingsPopupShown.not()
        val gpsNotEnabled = isGpsEnabled().not() && settingsPopupShown.not()
        if (networkNotEnabled || gpsNotEnabled) {
            scope.launch {
                settingsPopupEvents.emit(Unit)
            }
            // Set right after launching, before the emit has actually run, so a quick second call
            // cannot launch another event.
            settingsPopupShown = true
        }
    }

    private fun isGpsEnabled(): Boolean {
        // A null locationManager makes the safe call produce a null Boolean, which is passed to
        // orFalse().
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER).orFalse()
    }

    private fun isNetworkEnabled(): Boolean {
        return locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER).orFalse()
    }

    companion object {
        private const val SMALLEST_DISPLACEMENT = 1000F
    }
}

/*
 * Supplies the objects the geolocation feature needs: a result converter, a Retrofit-created
 * GeolocationApi, a location client, the system location manager, an empty coordinate holder and a
 * location request configuration. Each method builds its value only from the context, Retrofit
 * instance or resolver passed in, and the module keeps no state between calls.
 */
package app.feature.network

import android.content.Context
import android.location.LocationManager
import app.location.GmsLocationFactory
import app.location.LocationClient
import app.location.LocationRequestConfig
import app.resources16.ColorResolver
import geo.model.LatLng
import geolocation.GeolocationApi
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Retrofit
import ru.meltenex.sunlight.extensions.getLocationManager
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter

class NetworkModule {

    fun provideHttpResultConverter(resourceProvider: ColorResolver): HttpResultToDataWrapperConverter {
        return HttpResultToDataWrapperConverter(resourceProvider)
    }

    fun provideSearchApi(retrofit: Retrofit): GeolocationApi {
        return retrofit.create(GeolocationApi::class.java)
    }

    fun provideLocationTracker(context: Context): LocationClient {
        return GmsLocationFactory.createLocationClient(context)
    }

    /**
     * The return type is nullable, so any consumer must handle getting no location manager.
     */
    fun provideLocationManager(context: Context): LocationManager? {
        return context.getLocationManager()
    }

    /**
     * The flow starts at null, so collectors see null until a coordinate is stored in it.
     */
    fun provideStateFlow(): MutableStateFlow<LatLng?> {
        return MutableStateFlow(null)
    }

    fun provideLocationUpdates(context: Context): LocationRequestConfig {
        val config = LocationRequestConfig.create(context)
        // Changes the config made from the context before returning it: the update count becomes
        // 100 and both intervals become zero.
        config.numUpdates = 100
        config.fastestIntervalMillis = 0L
        config.intervalMillis = 0L
        return config
    }
}

/*
 * Creates Google Play services location and settings clients for a context and wraps them in the
 * app's LocationClient and SettingsClient interfaces through GMS adapter classes.
 */
package app.location

import android.content.Context
import com.google.android.gms.location.LocationServices
import ru.meltenex.shared.xms.location.gms.FusedLocationProviderClientGMS
import ru.meltenex.shared.xms.location.gms.SettingsClientGMS

object GmsLocationFactory {
    fun createLocationClient(context: Context): LocationClient {
        return FusedLocationProviderClientGMS(LocationServices.getFusedLocationProviderClient(context))
    }

    fun createSettingsClient(context: Context): SettingsClient {
        return SettingsClientGMS(LocationServices.getSettingsClient(context))
    }
}

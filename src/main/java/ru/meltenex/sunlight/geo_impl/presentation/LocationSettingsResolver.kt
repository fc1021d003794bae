/*
 * Asks the device to turn on location settings matching the injected request config. It builds a
 * settings request from that config, checks it with a settings client created for the given
 * activity, and sends any failure to handleResolutionException. A resolvable failure starts the
 * system resolution dialog, whose outcome comes back to the activity under requestCode; nothing
 * here reports success.
 */
package ru.meltenex.sunlight.geo_impl.presentation

import android.app.Activity
import android.content.IntentSender
import app.location.GmsLocationFactory
import app.location.LocationRequestConfig
import app.location.LocationSettingsRequestHolder
import app.location.SettingsClient
import app.permission.ActivityPermissionRequester
import ru.meltenex.shared.xms.location.common.api.ApiException
import ru.meltenex.shared.xms.location.common.api.Resolvable
import ru.meltenex.sunlight.Logger2

internal class LocationSettingsResolver(
    private val locationRequest: LocationRequestConfig
) : ActivityPermissionRequester {

    /**
     * Первичный запрос геолокации
     *
     * @param[activity] текущая активити
     * @param[requestCode] код запроса, для дальнейшего получения в [onActivityResult]
     */
    override fun launchPermissionRequest(activity: Activity, requestCode: Int) {
        // A new settings client is created for each call, bound to the activity passed in.
        val settingsClient: SettingsClient = GmsLocationFactory.createSettingsClient(activity)
        val builder = LocationSettingsRequestHolder.Builder().addRequest(locationRequest)
        builder.setAlwaysShow(true)
        val request: LocationSettingsRequestHolder = builder.build()
        // Only a failure listener is attached, so a check that already passes does nothing and
        // reports nothing.
        settingsClient
            .checkLocationSettings(request)
            .addOnFailureListener(activity) { e ->
                handleResolutionException(activity, requestCode, e)
            }
    }

    /**
     * Обработчик ошибок для отображения запроса геолокации
     *
     * @param[activity] текущая активити
     * @param[requestCode] код запроса, для дальнейшего получения в [onActivityResult]
     * @param[exception] исключение, возникшее при запросе
     */
    private fun handleResolutionException(
        activity: Activity,
        requestCode: Int,
        exception: Exception,
    ) {
        // The failure is cast to ApiException before its status code is read; codes other than the
        // two below are ignored.
        when ((exception as ApiException).statusCode) {
            // требуется действие пользователя
            6 ->
                try {
                    val rae = exception as Resolvable
                    // The outcome arrives in the activity's onActivityResult under the same
                    // requestCode that was passed in.
                    rae.startResolutionForResult(activity, requestCode)
                } catch (sie: IntentSender.SendIntentException) {
                    // A failure to send the resolution intent is only logged; the caller gets no
                    // signal.
                    Logger2.logDebug("GeoSettingsUtilsImpl", sie.message.orEmpty())
                }

            // изменение настроек недоступно
            8502 -> {
                Logger2.logVerbose(
                    "GeoSettingsUtilsImpl",
                    "settings change unavailable",
                )
            }
        }
    }

    companion object
}

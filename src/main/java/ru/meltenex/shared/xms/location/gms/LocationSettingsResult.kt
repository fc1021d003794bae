/*
 * Holds a Play services LocationSettingsResponse behind the app's LocationSettingsResponse type,
 * adding no behaviour.
 */
package ru.meltenex.shared.xms.location.gms

import app.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResponse as Analytics

class LocationSettingsResult(private val response: Analytics) : LocationSettingsResponse

/*
 * Wraps a Play services LocationResult, which may be null, as LocationResultInfo and exposes its
 * last location.
 */
package ru.meltenex.shared.xms.location.gms

import android.location.Location
import app.location.LocationResultInfo
import com.google.android.gms.location.LocationResult
import java.util.Locale

class GmsLocationResult(
    private val result: LocationResult?
) : LocationResultInfo {

    /**
     * Returns null when the wrapped result itself is null.
     */
    override fun getLocation(): Location? {
        return result?.lastLocation
    }

    /**
     * For a null result this yields the text "GMS: null".
     */
    override fun toString(): String {
        return if (result != null) {
            result.toString()
        } else {
            String.format(Locale.ENGLISH, "GMS: %s", result)
        }
    }

    companion object
}

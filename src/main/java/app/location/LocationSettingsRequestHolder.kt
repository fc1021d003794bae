/*
 * Wraps a Play services LocationSettingsRequest built through a fluent builder that converts each
 * app request config into a LocationRequest before adding it.
 */
package app.location

import com.google.android.gms.location.LocationSettingsRequest

class LocationSettingsRequestHolder(val request: LocationSettingsRequest) {

    class Builder {
        private val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()

        fun addRequest(request: LocationRequestConfig): Builder {
            builder.addLocationRequest(request.toLocationRequest())
            return this
        }

        fun setAlwaysShow(alwaysShow: Boolean): Builder {
            builder.setAlwaysShow(alwaysShow)
            return this
        }

        /**
         * Each call wraps a fresh request built from everything added so far.
         */
        fun build(): LocationSettingsRequestHolder {
            val request = builder.build()
            return LocationSettingsRequestHolder(request)
        }
    }

}

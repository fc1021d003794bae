/*
 * Describes a location request's timing, priority, update count and minimum displacement; the
 * companion factory returns a new GmsLocationRequest.
 */
package app.location

import android.content.Context
import ru.meltenex.shared.xms.location.gms.GmsLocationRequest

interface LocationRequestConfig {
    companion object Factory {
        fun create(context: Context): LocationRequestConfig = GmsLocationRequest()
    }

    var smallestDisplacement: Float
    var intervalMillis: Long
    var fastestIntervalMillis: Long
    val maxWaitTime: Long
    var numUpdates: Int
    val expirationMillis: Long
    val priority: Int

}

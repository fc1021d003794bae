/*
 * Adapts a Play services LocationRequest to the app's LocationRequestConfig. Every property reads
 * from or writes to one private request object. The set methods change that object and return
 * this, so calls can be chained. Priority values are checked against the known constants before
 * they are stored.
 */
package ru.meltenex.shared.xms.location.gms

import app.location.LocationRequestConfig
import com.google.android.gms.location.LocationRequest
import java.util.Locale

class GmsLocationRequest : LocationRequestConfig {

    private val request = LocationRequest()

    override var fastestIntervalMillis: Long
        get() = request.fastestInterval
        set(value) { setFastestIntervalMillis2(value) }

    override var smallestDisplacement: Float
        get() = request.smallestDisplacement
        set(value) { setSmallestDisplacementValue(value) }

    override var intervalMillis: Long
        get() = request.interval
        set(value) { setIntervalMillis2(value) }

    /**
     * Writes go through setPriorityValue, so a value given here is stored as the request's
     * priority and must be an accepted priority constant. Reads return the stored priority value,
     * mapped through the same constants.
     */
    override var numUpdates: Int
        set(value) { setPriorityValue(value) }
        get() {
        return when (val priority: Int = request.priority) {
            100 -> LocationRequest.PRIORITY_HIGH_ACCURACY
            102 -> LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            104 -> LocationRequest.PRIORITY_LOW_POWER
            105 -> LocationRequest.PRIORITY_NO_POWER
            else -> priority
        }
    }

    override val expirationMillis: Long
        get() = request.durationMillis

    override val maxWaitTime: Long
        get() = request.maxWaitTime

    override val priority: Int
        get() = request.priority

    fun setIntervalMillis2(millis: Long): LocationRequestConfig {
        request.setInterval(millis)
        return this
    }

    fun setFastestIntervalMillis2(millis: Long): LocationRequestConfig {
        request.setFastestInterval(millis)
        return this
    }

    /**
     * Maps a priority constant to its numeric value: PRIORITY_LOW_POWER stores 104, and 200 stores
     * 100. Any other value, such as 101, throws IllegalArgumentException before the request is
     * changed.
     */
    fun setPriorityValue(priority: Int): LocationRequestConfig {
        val newPriority =
            when (priority) {
                LocationRequest.PRIORITY_HIGH_ACCURACY -> 100
                LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY -> 102
                // 200 is treated as high accuracy
                200 -> 100
                LocationRequest.PRIORITY_LOW_POWER -> 104
                LocationRequest.PRIORITY_NO_POWER -> 105
                else -> {
                    throw IllegalArgumentException(
                        String.format(
                            Locale.ENGLISH,
                            "Priority %d is not a known constant", priority
                        )
                    )
                }
            }
        request.setPriority(newPriority)

        return this
    }

    fun setSmallestDisplacementValue(distance: Float): LocationRequestConfig {
        request.setSmallestDisplacement(distance)
        return this
    }

}

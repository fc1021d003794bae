package ru.meltenex.shared.xms.location.gms

import app.location.LocationRequestConfig
import com.google.android.gms.location.LocationRequest
import java.util.Locale

/**
 * Adapts the platform LocationRequest to LocationRequestConfig; each getter and setter forwards to
 * the wrapped request, which this class creates and owns.
 */
class GmsLocationRequest : LocationRequestConfig {

    private val request = LocationRequest()

    override fun getFastestIntervalMillis(): Long {
        return request.O()
    }

    override fun getSmallestDisplacement(): Float {
        return request.n0()
    }

    override fun getIntervalMillis(): Long {
        return request.k()
    }

    override fun getNumUpdates(): Int {
        // Translates raw priority codes 100, 102, 104 and 105 to the LocationRequest constants;
        // any other code is returned as it is.
        return when (val priority: Int = request.m0()) {
            100 -> LocationRequest.PRIORITY_HIGH_ACCURACY
            102 -> LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            104 -> LocationRequest.PRIORITY_LOW_POWER
            105 -> LocationRequest.PRIORITY_NO_POWER
            else -> priority
        }
    }

    override fun getExpirationMillis(): Long {
        return request.s()
    }

    override fun setSmallestDisplacement(value: Float) {
        setSmallestDisplacementValue(value)
    }

    override fun setIntervalMillis(value: Long) {
        setIntervalMillis2(value)
    }

    override fun setFastestIntervalMillis(value: Long) {
        setFastestIntervalMillis2(value)
    }

    override fun getMaxWaitTime(): Long {
        return request.p()
    }

    /**
     * Routes the value through setPriorityValue, so it must be one of the accepted priority codes
     * or the call throws.
     */
    override fun setNumUpdates(value: Int) {
        setPriorityValue(value)
    }

    override fun getPriority(): Int {
        return request.l0()
    }

    /**
     * Returns this, so calls can be chained on the same wrapped request.
     */
    fun setIntervalMillis2(millis: Long): LocationRequestConfig {
        request.s0(millis)
        return this
    }

    fun setFastestIntervalMillis2(millis: Long): LocationRequestConfig {
        request.t0(millis)
        return this
    }

    /**
     * Accepts the four LocationRequest priority constants plus 200, maps them to codes 100 to 105,
     * and throws IllegalArgumentException for anything else before the request is touched.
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
        request.w0(newPriority)

        return this
    }

    fun setSmallestDisplacementValue(distance: Float): LocationRequestConfig {
        request.x0(distance)
        return this
    }

}

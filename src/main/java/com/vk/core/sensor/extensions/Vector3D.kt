/*
 * Holds a three-component float vector with equality and hashing over x, y and z, and converts to
 * a float array for SensorManager calls.
 */
package com.vk.core.sensor.extensions

import kotlin.math.pow
import kotlin.math.sqrt

class Vector3D(val x: Float, val y: Float, val z: Float) {

    private val magnitude = sqrt(x.pow(2) + y.pow(2) + z.pow(2))

    fun toArray() = floatArrayOf(x, y, z)
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Vector3D) return false

        // Components are compared in order, returning false at the first mismatch.
        if (x.compareTo(other.x) != 0) return false
        if (y.compareTo(other.y) != 0) return false
        return z.compareTo(other.z) == 0
    }

    override fun hashCode(): Int {
        // Folds the three component hashes with multiplier 31, matching the fields equals
        // compares.
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        result = 31 * result + z.hashCode()
        return result
    }

    override fun toString(): String {
        return "Vector3D(x=$x, y=$y, z=$z)"
    }
}

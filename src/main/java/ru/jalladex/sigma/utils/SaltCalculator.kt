/*
 * Hashes an identifier with a salt through MD5 and a multiply-by-31 string hash into a signed
 * number. That number drives an allocation check and a pick among weighted variant groups. Unless
 * the user is forced, assignGroup can also require a second, layer-salted bucket to fall within
 * one of the layer bounds.
 */
package ru.jalladex.sigma.utils

import app.targeting.LayerBound
import app.targeting.VariantGroup
import java.security.MessageDigest
import kotlin.math.abs
import kotlin.math.floor

object SaltCalculator {
    private fun evaluateLazy(d: Lazy<Double>): Double {
        return d.value
    }

    private fun toHex(bytes: ByteArray): String {
        return bytes.joinToString("") {
            String.format("%02x", it)
        }
    }

    private fun md5(input: String): ByteArray {
        val md = MessageDigest.getInstance("MD5")
        return md.digest(input.toByteArray())
    }

    fun assignGroup(
        identifier: String,
        experimentSalt: String,
        allocation: Double,
        groups: List<VariantGroup>,
        inForcedUserList: Boolean,
        layer: String?,
        layerBounds: List<LayerBound>?,
    ): String? {
        // Lazy so that the experiment hash is skipped when the layer check rejects the user.
        val salt = lazy { bucketValue(identifier, experimentSalt) }

        return when {
            inForcedUserList -> selectGroup(salt.value, allocation, groups, inForcedUserList)
            layer == null && layerBounds.isNullOrEmpty() -> selectGroup(salt.value, allocation, groups, inForcedUserList)
            else -> {
                // A null layer with non-empty bounds falls back to a fixed literal salt.
                val layerSalt = bucketValue(identifier, layer ?: "sad")
                val bucketIndex = floor(abs(layerSalt / 10))
                // Bounds are inclusive. A non-null layer with null bounds never matches, so the
                // result is null.
                if (layerBounds?.any { bucketIndex in (it.lower)..(it.upper) } == true) {
                    return selectGroup(evaluateLazy(salt), allocation, groups, inForcedUserList)
                }
                null
            }
        }
    }

    fun bucketValue(
        identifier: String,
        value: String,
    ): Double {
        val combined = (identifier + value).md5Hex()
        // The hash is a signed Int, so the result can be negative, and callers take abs.
        return combined.javaHash() * 85407170560000.0 / 18446744073709552000.0
    }

    fun String.md5Hex():String{
        return toHex(md5(this))
    }

    // Same result as Java's String.hashCode()
    fun String.javaHash(): Int {
        var hash = 0
        var index = 0
        while (index < length) {
            // Shifting left by 5 and subtracting multiplies by 31, and Int overflow wraps. For
            // "ab" the hash is 97, then 97*31+98 = 3105.
            hash = (hash shl 5) - hash + this[index].code
            index += 1
        }
        return hash
    }

    fun selectGroup(
        salt: Double,
        allocation: Double,
        groups: List<VariantGroup>,
        inForcedUserList: Boolean,
    ): String? {
        // Unless forced, abs(salt)/100 must not exceed allocation*100. For example, salt 4520 with
        // allocation 0.5 passes because 45.2 <= 50.
        if (!inForcedUserList && !(abs(salt) / 100 <= allocation * 100.0)) {
            return null
        }
        // With that salt the remainder is 20, so weights 0.3 and 0.7 pick the first group, since
        // 20 <= 30.
        val remainder = abs(salt) % 100.0
        var cumulative = 0.0
        for (group in groups) {
            cumulative += group.weight * 100.0
            if (remainder <= cumulative) {
                return group.name
            }
        }
        // Returned when the cumulative weights never reach the remainder.
        return "a"
    }
}

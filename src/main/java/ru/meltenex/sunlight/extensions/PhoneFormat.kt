/*
 * Holds phone display patterns; the Russian one has five numbered placeholders.
 */
package ru.meltenex.sunlight.extensions

sealed class PhoneFormat private constructor(
    val pattern: String
) {
    object RussianPhoneFormat : PhoneFormat("+$1 ($2) $3-$4-$5")
}

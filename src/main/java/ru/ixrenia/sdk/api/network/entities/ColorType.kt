/*
 * Holds a colour's hex text next to its integer value.
 */
package ru.ixrenia.sdk.api.network.entities

data class ColorType(
    val hexString: String,
    val intValue: Int
)

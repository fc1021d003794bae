package ru.ixrenia.sdk.api.network.entities

/**
 * Holds one dimension as both an integer and a float value.
 */
data class DimenType constructor(
    val rawValue: Int,
    val floatValue: Float
)

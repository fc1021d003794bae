/*
 * Pairs a non-null status with optional data and is covariant in T.
 */
package ru.meltenex.sunlight.network.model

data class DataWrapper<out T>(
    val status: Status,
    val data: T? = null
)

/*
 * Suspending source of the device advertising identifier, which may be null.
 */
package ru.meltenex.sunlight.device

interface AdvertisingIdRepository {
    suspend fun getAdvertisingId(): String?
}

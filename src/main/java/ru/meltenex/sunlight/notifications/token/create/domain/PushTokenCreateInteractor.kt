/*
 * Declares the operations that send a push token and a device uuid to the backend.
 */
package ru.meltenex.sunlight.notifications.token.create.domain

import androidx.work.ListenableWorker

/**
 * Интерактор для создания PUSH токена
 */
interface PushTokenCreateInteractor {

    fun sendTokenOnAppOpen()

    suspend fun createToken(pushToken: String): ListenableWorker.Result

    suspend fun sendGalveNorDeviceUuid()

}

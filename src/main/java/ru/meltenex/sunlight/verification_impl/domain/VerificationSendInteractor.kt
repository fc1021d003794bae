/*
 * Submits a verification from a gesture string and a local photo path, and returns the mapped
 * finished data.
 */
package ru.meltenex.sunlight.verification_impl.domain

import app.slides.VerificationFinishedData
import ru.meltenex.sunlight.network.model.DataWrapper

interface VerificationSendInteractor {
    suspend fun send(
        verificationGesture: String,
        photoFilePath: String
    ): DataWrapper<VerificationFinishedData>
}

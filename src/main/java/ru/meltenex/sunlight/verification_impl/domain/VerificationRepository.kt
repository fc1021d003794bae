/*
 * Domain contract for fetching verification status and for submitting a verification, each result
 * wrapped in DataWrapper. Callers build the multipart pieces before submitting.
 */
package ru.meltenex.sunlight.verification_impl.domain

import app.data.entity.VerificationResponse
import app.data.entity.VerificationSendResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.meltenex.sunlight.network.model.DataWrapper

interface VerificationRepository {
    suspend fun getVerificationData(): DataWrapper<VerificationResponse>
    suspend fun sendToVerification(verificationGesture: RequestBody, photoPart: MultipartBody.Part): DataWrapper<VerificationSendResponse>
}

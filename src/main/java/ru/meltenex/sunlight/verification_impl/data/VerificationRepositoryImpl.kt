/*
 * Implements the domain repository by calling the customer verification REST API and handing each
 * raw result to the shared HTTP result converter, so callers get a DataWrapper instead of a raw
 * response. It keeps no state of its own, and each method makes exactly one API call.
 */
package ru.meltenex.sunlight.verification_impl.data

import customer.verification.CustomerVerificationApi
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.verification_impl.domain.VerificationRepository
import app.data.entity.VerificationResponse
import app.data.entity.VerificationSendResponse

internal class VerificationRepositoryImpl(
    private val restApi: CustomerVerificationApi,
    private val httpResultConverter: HttpResultToDataWrapperConverter,
) : VerificationRepository {

    override suspend fun getVerificationData(): DataWrapper<VerificationResponse> {
        return httpResultConverter.convertBaseResponse(restApi.fetchVerificationStatus())
    }

    override suspend fun sendToVerification(
        verificationGesture: RequestBody,
        photoPart: MultipartBody.Part
    ): DataWrapper<VerificationSendResponse> {
        // The gesture body and photo part go to the API unchanged and in this order. The caller
        // builds both multipart pieces before this method is called.
        return httpResultConverter.convertBaseResponse(
            restApi.submitVerification(
                verificationGesture, photoPart
            )
        )
    }
}

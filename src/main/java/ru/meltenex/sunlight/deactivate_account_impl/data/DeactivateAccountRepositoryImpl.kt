/*
 * Implements the deactivation repository by making one REST API call per operation and passing the
 * raw result to the shared converter, which returns it as a DataWrapper of the expected response
 * type. The class holds no state of its own beyond its two dependencies.
 */
package ru.meltenex.sunlight.deactivate_account_impl.data

import app.belvevia.BelveViaApi
import deactivation.DeactivationAgreementResponse
import deactivation.DeactivationCodeResponse
import deactivation.DeactivationResponse
import repository.DeactivateAccountRepository
import deactivation.model.DeactivationCodeRequest
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper

internal class DeactivateAccountRepositoryImpl (
    private val restApi: BelveViaApi,
    private val httpResultConverter: HttpResultToDataWrapperConverter
) : DeactivateAccountRepository {

    /**
     * Getting a code means asking the API to send one. The converted reply is returned without
     * being inspected here.
     */
    override suspend fun getDeactivationCode(): DataWrapper<DeactivationCodeResponse> {
        val baseResponse = restApi.sendDeactivationCode()
        return httpResultConverter.convertBaseResponse(baseResponse)
    }

    override suspend fun getDeactivationAgreements(): DataWrapper<DeactivationAgreementResponse> {
        // The agreements come from the bootstrap call, whose result the converter types as
        // DeactivationAgreementResponse.
        val baseResponse = restApi.getBootstrap()
        return httpResultConverter.convertBaseResponse(baseResponse)
    }

    override suspend fun checkDeactivationCode(code: String): DataWrapper<DeactivationResponse> {
        // The code is put into the request body unchanged, with no trimming or validation in this
        // method.
        val request = DeactivationCodeRequest(code = code)
        val baseResponse = restApi.checkDeactivation(request)
        return httpResultConverter.convertBaseResponse(baseResponse)
    }
}

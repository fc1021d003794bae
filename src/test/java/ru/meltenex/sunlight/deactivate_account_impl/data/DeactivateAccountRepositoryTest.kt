/*
 * Checks the deactivation repository, built by its factory, against a fake API with the plain
 * converter. The bootstrap call fails with HTTP 503, so the agreements come back as an error
 * carrying that exception. The code check records the code it receives and answers with a success
 * envelope whose message must reach the result's data. Sending a code is not expected here and
 * fails the test if called.
 */
package ru.meltenex.sunlight.deactivate_account_impl.data

import app.belvevia.BelveViaApi
import app.result.Result2
import deactivation.DeactivationAgreementResponse
import deactivation.DeactivationCodeResponse
import deactivation.DeactivationResponse
import deactivation.model.DeactivationCodeRequest
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import repository.DeactivateAccountRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.meltenex.shared.retrofit_adapter.model.HttpException
import ru.meltenex.sunlight.network.model.BaseResponse
import ru.meltenex.sunlight.network.model.Status
import host.plainConverter

/** The deactivation screens' calls: agreements from the bootstrap endpoint, the typed code to the check. */
class DeactivateAccountRepositoryTest {
    private val sentCodes = mutableListOf<String>()
    private val api = object : BelveViaApi {
        override suspend fun getBootstrap(): Result2<BaseResponse<DeactivationAgreementResponse>> =
            Result2.Failure2.HttpFailure(HttpException(503, "Service Unavailable"))
        override suspend fun sendDeactivationCode(): Result2<BaseResponse<DeactivationCodeResponse>> = error("not asked")
        override suspend fun checkDeactivation(request: DeactivationCodeRequest): Result2<BaseResponse<DeactivationResponse>> {
            // Records the code exactly as the repository puts it in the request.
            sentCodes += request.code
            val body = BaseResponse(BaseResponse.Status(200, "ok"), DeactivationResponse("Аккаунт удалён", null))
            return Result2.Success.SuccessResponse(body, 200, request = Request.Builder().url("http://localhost/check").build())
        }
    }
    /**
     * The repository is used through its interface, as the screens would see it.
     */
    private val repository: DeactivateAccountRepository = DeactivateAccountRepositoryFactory.newInstance(api, plainConverter())

    @Test
    fun agreementsAreTheBootstrapAnswer() = runBlocking {
        val status = repository.getDeactivationAgreements().status

        assertTrue(status is Status.Error)
        // The HttpException from the API is kept as the error's throwable, with status code 503
        // intact.
        assertEquals(503, ((status as Status.Error).throwable as HttpException).statusCode)
    }

    @Test
    fun theTypedCodeGoesToTheCheck() = runBlocking {
        val result = repository.checkDeactivationCode("4821")

        assertEquals(listOf("4821"), sentCodes)
        // The success text of the response comes through unchanged as data.success.
        assertEquals("Аккаунт удалён", result.data?.success)
    }
}

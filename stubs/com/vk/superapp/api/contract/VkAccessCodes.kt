// Stand-in (stubs/): VK's account access check by a code (a sign-in service, not served): the code sent for a
// session's token is printed to the log, as the backend stand-in prints its sign-in codes; a check with the right
// code answers an access token, any other code is refused.
package com.vk.superapp.api.contract

import auth.models.CheckAccessResponse
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.api.dto.auth.InitPasswordCheckResponse
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

object VkAccessCodes {
    /** The pending code of each token. */
    val sent = ConcurrentHashMap<String, String>()

    fun send(satToken: String?): InitPasswordCheckResponse {
        val code = Random.nextInt(100000, 1000000).toString()
        sent[satToken.orEmpty()] = code
        println("vk: access code for ${satToken.orEmpty()}: $code")
        return InitPasswordCheckResponse(InitPasswordCheckResponse.AccessFactor.SMS_CODE, null)
    }

    fun check(satToken: String?, smsCode: String?): CheckAccessResponse {
        if (smsCode == null || sent[satToken.orEmpty()] != smsCode) {
            throw VKApiExecutionException(1110, "account.checkAccess", false, "", "Incorrect code")
        }
        sent.remove(satToken.orEmpty())
        return CheckAccessResponse(UUID.randomUUID().toString())
    }
}

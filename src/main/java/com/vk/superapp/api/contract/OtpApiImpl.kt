/*
 * Wraps the ecosystem OTP calls. Each method gets a fresh generated request from
 * createEcosystemApi, makes it typed, prepares it, marks it as requiring auth and runs it on
 * SuperappApiCore's API manager. The class holds no state, so any order such as start, send, then
 * check is left to the caller. Every method takes the session id and device id, and checkOtp also
 * takes the entered code and an optional verification method.
 */
package com.vk.superapp.api.contract

import api.web.executeRequest
import api.web.toTypedRequest
import app.ecosystem.createEcosystemApi
import com.vk.api.generated.ecosystem.dto.EcosystemCheckOtpResponseDto
import com.vk.api.generated.ecosystem.dto.EcosystemCheckOtpVerificationMethodDto
import com.vk.superapp.api.core.SuperappApiCore
import ecosystem.dto.EcosystemGetVerificationMethodsResponseDto
import ecosystem.dto.EcosystemSendOtpResponseDto
import io.reactivex.rxjava3.core.Observable

public class OtpApiImpl : OtpApi {

    /**
     * Only this call returns the verification-methods DTO; the send, resend, skip and state calls
     * all return EcosystemSendOtpResponseDto.
     */
    override fun startOtpVerification(sid: String, deviceId: String): Observable<EcosystemGetVerificationMethodsResponseDto> =
        createEcosystemApi()
            .startOtpVerification(sid, deviceId)
            .toTypedRequest()
            .prepare()
            .setRequiresAuth(true)
            .executeRequest(SuperappApiCore.apiManager)

    override fun sendOtp(sid: String, deviceId: String): Observable<EcosystemSendOtpResponseDto> =
        createEcosystemApi()
            .sendOtp(sid, deviceId)
            .toTypedRequest()
            .prepare()
            .setRequiresAuth(true)
            .executeRequest(SuperappApiCore.apiManager)

    override fun resendOtp(sid: String, deviceId: String): Observable<EcosystemSendOtpResponseDto> =
        createEcosystemApi()
            .resendOtp(sid, deviceId)
            .toTypedRequest()
            .prepare()
            .setRequiresAuth(true)
            .executeRequest(SuperappApiCore.apiManager)

    override fun skipOtp(sid: String, deviceId: String): Observable<EcosystemSendOtpResponseDto> =
        createEcosystemApi()
            .skipOtp(sid, deviceId)
            .toTypedRequest()
            .prepare()
            .setRequiresAuth(true)
            .executeRequest(SuperappApiCore.apiManager)

    /**
     * verificationMethod may be null and is forwarded unchanged, with the code placed between sid
     * and deviceId in the order the generated call takes them.
     */
    override fun checkOtp(
        sid: String,
        code: String,
        deviceId: String,
        verificationMethod: EcosystemCheckOtpVerificationMethodDto?
    ): Observable<EcosystemCheckOtpResponseDto> =
        createEcosystemApi()
            .checkOtp(
                sid,
                code,
                deviceId,
                verificationMethod
            )
            .toTypedRequest()
            .prepare()
            .setRequiresAuth(true)
            .executeRequest(SuperappApiCore.apiManager)

    override fun getOtpState(sid: String, deviceId: String): Observable<EcosystemSendOtpResponseDto> =
        createEcosystemApi()
            .getOtpState(sid, deviceId)
            .toTypedRequest()
            .prepare()
            .setRequiresAuth(true)
            .executeRequest(SuperappApiCore.apiManager)
}

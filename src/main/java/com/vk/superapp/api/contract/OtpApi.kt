package com.vk.superapp.api.contract

import com.vk.api.generated.ecosystem.dto.EcosystemCheckOtpResponseDto
import com.vk.api.generated.ecosystem.dto.EcosystemCheckOtpVerificationMethodDto
import ecosystem.dto.EcosystemGetVerificationMethodsResponseDto
import ecosystem.dto.EcosystemSendOtpResponseDto
import io.reactivex.rxjava3.core.Observable

/**
 * Interface for handling one-time password (OTP) operations within the VK platform.
 */
public interface OtpApi {

    /**
     * Starts the OTP verification flow.
     *
     * @param sid The session ID for the verification flow.
     * @param deviceId The device ID.
     * @return An [Observable] emitting a [EcosystemGetVerificationMethodsResponseDto].
     */
    public fun startOtpVerification(
        sid: String,
        deviceId: String
    ): Observable<EcosystemGetVerificationMethodsResponseDto>

    /**
     * Sends an OTP.
     *
     * @param sid The session ID for the verification flow.
     * @param deviceId The device ID.
     * @return An [Observable] emitting a [EcosystemSendOtpResponseDto].
     */
    public fun sendOtp(sid: String, deviceId: String): Observable<EcosystemSendOtpResponseDto>

    /**
     * Resends an OTP.
     *
     * @param sid The session ID for the verification flow.
     * @param deviceId The device ID.
     * @return An [Observable] emitting a [EcosystemSendOtpResponseDto].
     */
    public fun resendOtp(sid: String, deviceId: String): Observable<EcosystemSendOtpResponseDto>

    /**
     * Skips the OTP verification step.
     *
     * @param sid The session ID for the verification flow.
     * @param deviceId The device ID.
     * @return An [Observable] emitting a [EcosystemSendOtpResponseDto].
     */
    public fun skipOtp(
        sid: String,
        deviceId: String
    ): Observable<EcosystemSendOtpResponseDto>

    /**
     * Checks the OTP code entered by the user.
     *
     * @param sid The session ID for the verification flow.
     * @param code The OTP code entered by the user.
     * @param deviceId The device ID.
     * @param verificationMethod The optional verification method.
     * @return An [Observable] emitting a [EcosystemCheckOtpResponseDto] containing the verification result.
     */
    public fun checkOtp(
        sid: String,
        code: String,
        deviceId: String,
        verificationMethod: EcosystemCheckOtpVerificationMethodDto?
    ): Observable<EcosystemCheckOtpResponseDto>

    /**
     * Retrieves the current OTP state for a session.
     *
     * @param sid The session ID for the verification flow.
     * @param deviceId The device ID.
     * @return An [Observable] emitting a [EcosystemSendOtpResponseDto].
     */
    public fun getOtpState(
        sid: String,
        deviceId: String
    ): Observable<EcosystemSendOtpResponseDto>
}

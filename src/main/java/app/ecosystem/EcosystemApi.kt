/*
 * Builds calls to the ecosystem API methods for one-time codes: sending a code by SMS, call, email
 * or push, listing the verification methods and checking an entered code. Each public method
 * creates an InternalApiMethodCall with the method name and a parser lambda, adds parameters, and
 * returns it as a Parsable without sending anything. Each private parser reads the JSON with the
 * shared Gson instance into an ApiResponse of the expected DTO and returns its response field.
 * Implementations get all of this from default methods, so an empty object is enough.
 */
package app.ecosystem

import api.json.Parsable
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.vk.api.generated.ecosystem.dto.EcosystemCheckOtpResponseDto
import com.vk.api.generated.ecosystem.dto.EcosystemCheckOtpVerificationMethodDto
import com.vk.superapp.api.generated.ApiResponse
import com.vk.superapp.api.generated.GsonHolder
import com.vk.superapp.api.generated.InternalApiMethodCall
import ecosystem.dto.EcosystemGetVerificationMethodsResponseDto
import ecosystem.dto.EcosystemSendOtpResponseDto

interface EcosystemApi {
    /**
     * The sid and device id are optional, and a null value leaves that parameter out of the
     * request instead of sending it empty; the other send methods and the listing method repeat
     * this pattern.
     */
    fun sendOtpSms(sid: String?, deviceId: String?): Parsable<EcosystemSendOtpResponseDto> {
        val builder = InternalApiMethodCall("ecosystem.sendOtpSms") { parseSendOtpSms(it) }
        sid?.let { builder.putStringParam("sid", it) }
        deviceId?.let { builder.putStringParam("device_id", it) }

        return builder
    }

    private fun parseSendOtpSms(reader: JsonReader): EcosystemSendOtpResponseDto {
        // The generic type is built at runtime with TypeToken.getParameterized because ApiResponse
        // is generic and erasure would lose the DTO class; only the inner response is returned.
        return GsonHolder.gson.fromJson<ApiResponse<EcosystemSendOtpResponseDto>>(
            reader,
            TypeToken.getParameterized(ApiResponse::class.java, EcosystemSendOtpResponseDto::class.java).type
        ).response
    }

    /**
     * This has the same shape as sendOtpSms with another method name; all four send calls share
     * EcosystemSendOtpResponseDto.
     */
    fun sendOtpCallReset(sid: String?, deviceId: String?): Parsable<EcosystemSendOtpResponseDto> {
        val builder = InternalApiMethodCall("ecosystem.sendOtpCallReset") { parseSendOtpCallReset(it) }
        sid?.let { builder.putStringParam("sid", it) }
        deviceId?.let { builder.putStringParam("device_id", it) }

        return builder
    }

    private fun parseSendOtpCallReset(reader: JsonReader): EcosystemSendOtpResponseDto {
        return GsonHolder.gson.fromJson<ApiResponse<EcosystemSendOtpResponseDto>>(
            reader,
            TypeToken.getParameterized(ApiResponse::class.java, EcosystemSendOtpResponseDto::class.java).type
        ).response
    }

    /**
     * Lists the available verification methods, taking the same optional sid and device id
     * parameters as the send calls.
     */
    fun getVerificationMethods(sid: String?, deviceId: String?): Parsable<EcosystemGetVerificationMethodsResponseDto> {
        val builder = InternalApiMethodCall("ecosystem.getVerificationMethods") { parseVerificationMethods(it) }
        sid?.let { builder.putStringParam("sid", it) }
        deviceId?.let { builder.putStringParam("device_id", it) }

        return builder
    }

    private fun parseVerificationMethods(reader: JsonReader): EcosystemGetVerificationMethodsResponseDto {
        return GsonHolder.gson.fromJson<ApiResponse<EcosystemGetVerificationMethodsResponseDto>>(
            reader,
            TypeToken.getParameterized(ApiResponse::class.java, EcosystemGetVerificationMethodsResponseDto::class.java).type
        ).response
    }

    /**
     * Email and push sending differ from SMS only in the method name.
     */
    fun sendOtpEmail(sid: String?, deviceId: String?): Parsable<EcosystemSendOtpResponseDto> {
        val builder = InternalApiMethodCall("ecosystem.sendOtpEmail") { parseSendOtpEmail(it) }
        sid?.let { builder.putStringParam("sid", it) }
        deviceId?.let { builder.putStringParam("device_id", it) }

        return builder
    }

    private fun parseSendOtpEmail(reader: JsonReader): EcosystemSendOtpResponseDto {
        return GsonHolder.gson.fromJson<ApiResponse<EcosystemSendOtpResponseDto>>(
            reader,
            TypeToken.getParameterized(ApiResponse::class.java, EcosystemSendOtpResponseDto::class.java).type
        ).response
    }

    fun sendOtpPush(sid: String?, deviceId: String?): Parsable<EcosystemSendOtpResponseDto> {
        val builder = InternalApiMethodCall("ecosystem.sendOtpPush") { parseSendOtpPush(it) }
        sid?.let { builder.putStringParam("sid", it) }
        deviceId?.let { builder.putStringParam("device_id", it) }

        return builder
    }

    private fun parseSendOtpPush(reader: JsonReader): EcosystemSendOtpResponseDto {
        return GsonHolder.gson.fromJson<ApiResponse<EcosystemSendOtpResponseDto>>(
            reader,
            TypeToken.getParameterized(ApiResponse::class.java, EcosystemSendOtpResponseDto::class.java).type
        ).response
    }

    /**
     * Unlike the send calls, sid, code and device id are required and always sent; only the
     * verification method is optional, and when given it is sent as its value string.
     */
    fun checkOtp(
        sid: String,
        code: String,
        deviceId: String,
        verificationMethod: EcosystemCheckOtpVerificationMethodDto?
    ): Parsable<EcosystemCheckOtpResponseDto> {
        val builder = InternalApiMethodCall("ecosystem.checkOtp") { parseCheckOtpResponse(it) }
        builder.putStringParam("sid", sid)
        builder.putStringParam("code", code)
        builder.putStringParam("device_id", deviceId)
        verificationMethod?.let { builder.putStringParam("verification_method", it.value) }

        return builder
    }

    private fun parseCheckOtpResponse(reader: JsonReader): EcosystemCheckOtpResponseDto {
        return GsonHolder.gson.fromJson<ApiResponse<EcosystemCheckOtpResponseDto>>(
            reader,
            TypeToken.getParameterized(ApiResponse::class.java, EcosystemCheckOtpResponseDto::class.java).type
        ).response
    }
}

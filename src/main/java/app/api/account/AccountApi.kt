/*
 * Builds request objects for account methods of a remote API without sending anything. Each public
 * method creates an InternalApiMethodCall with the method name and a parsing lambda, adds only the
 * arguments that are non-null, and returns the call typed as Parsable. The lambda hands a
 * JsonReader to a matching private parser. That parser deserializes an ApiResponse wrapper with
 * the shared Gson instance and returns only its response field.
 */
package app.api.account

import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.vk.api.generated.account.dto.AccountCheckPasswordResponseDto
import com.vk.api.generated.account.dto.AccountGetInfoFieldsDto
import com.vk.api.generated.account.dto.AccountInfoDto
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.generated.ApiResponse
import com.vk.superapp.api.generated.GsonHolder
import com.vk.superapp.api.generated.InternalApiMethodCall
import api.json.Parsable
import app.account.dto.AccountGetEmailResponseDto
import app.account.dto.AccountGetPhoneResponseDto
import app.account.dto.AccountGetTogglesResponseDto
import app.account.dto.AccountUserSettingsDto

/**
 * Account API methods. Each method builds an [InternalApiMethodCall] with the given
 * parameters; the response is read from an [ApiResponse] wrapper.
 */
interface AccountApi {
    /**
     * The password is always added, and every other argument is added only when non-null; for
     * example, checkPassword("x", phone = "123") carries just password and phone.
     */
    public fun checkPassword(
        password: String,
        lastName: String? = null,
        firstName: String? = null,
        birthday: String? = null,
        phone: String? = null,
        checks: List<Int>? = null,
    ): Parsable<AccountCheckPasswordResponseDto> {
        // Creating the call only captures the lambda; parseCheckPassword runs when the lambda is
        // given a reader, not here.
        val internalApiMethodCall = InternalApiMethodCall<AccountCheckPasswordResponseDto>(
            "account.checkPassword",
        ) { reader -> parseCheckPassword(reader) }
        internalApiMethodCall.putStringParam("password", password)
        // The maxLength caps of 160, 160, 10 and 30 are handed to putStringParam, which decides
        // what happens to longer values.
        lastName?.also { internalApiMethodCall.putStringParam("last_name", it, maxLength = 160) }
        firstName?.also { internalApiMethodCall.putStringParam("first_name", it, maxLength = 160) }
        birthday?.also { internalApiMethodCall.putStringParam("birthday", it, maxLength = 10) }
        phone?.also { internalApiMethodCall.putStringParam("phone", it, maxLength = 30) }
        // Only null is skipped, so an empty list is still added as a parameter.
        checks?.also { internalApiMethodCall.putIterableParam("checks", it) }
        return internalApiMethodCall
    }

    /**
     * Every argument is optional, so a call with no arguments carries no parameters at all.
     */
    public fun getEmail(
        groupId: UserId? = null,
        userId: UserId? = null,
        appId: Int? = null,
    ): Parsable<AccountGetEmailResponseDto> {
        val internalApiMethodCall = InternalApiMethodCall<AccountGetEmailResponseDto>(
            "account.getEmail",
        ) { reader -> parseEmail(reader) }
        groupId?.also { internalApiMethodCall.putUserIdParam("group_id", it, 0L) }
        userId?.also { internalApiMethodCall.putUserIdParam("user_id", it, 0L) }
        appId?.also { internalApiMethodCall.putIntParam("app_id", it, 0) }
        return internalApiMethodCall
    }

    /**
     * Unlike the other methods, fields has no default, so callers must pass it explicitly; passing
     * null omits the parameter.
     */
    public fun getInfo(fields: List<AccountGetInfoFieldsDto>?): Parsable<AccountInfoDto> {
        val internalApiMethodCall = InternalApiMethodCall<AccountInfoDto>(
            "account.getInfo",
        ) { reader -> parseInfo(reader) }
        // Each enum DTO is replaced by its value before sending; an empty list maps to an empty
        // list and is still added.
        val fields2 = fields?.map { it.value }
        fields2?.also { internalApiMethodCall.putIterableParam("fields", it) }
        return internalApiMethodCall
    }

    /**
     * Same parameter handling as getEmail; only the method name and result type differ.
     */
    public fun getPhone(
        groupId: UserId? = null,
        userId: UserId? = null,
        appId: Int? = null,
    ): Parsable<AccountGetPhoneResponseDto> {
        val internalApiMethodCall = InternalApiMethodCall<AccountGetPhoneResponseDto>(
            "account.getPhone",
        ) { reader -> parsePhone(reader) }
        groupId?.also { internalApiMethodCall.putUserIdParam("group_id", it, 0L) }
        userId?.also { internalApiMethodCall.putUserIdParam("user_id", it, 0L) }
        appId?.also { internalApiMethodCall.putIntParam("app_id", it, 0) }
        return internalApiMethodCall
    }

    /**
     * The token is added only when non-null, and no length cap is applied.
     */
    public fun getProfileShortInfo(superAppToken: String?): Parsable<AccountUserSettingsDto> {
        val internalApiMethodCall = InternalApiMethodCall<AccountUserSettingsDto>(
            "account.getProfileShortInfo",
        ) { reader -> parseProfileShortInfo(reader) }
        superAppToken?.also { internalApiMethodCall.putStringParam("super_app_token", it) }
        return internalApiMethodCall
    }

    /**
     * All three filters are optional; version uses putIntParam without the extra argument that
     * getEmail and getPhone pass for app_id.
     */
    public fun getToggles(toggles: List<String>? = null, version: Int? = null, hash: String? = null): Parsable<AccountGetTogglesResponseDto> {
        val internalApiMethodCall = InternalApiMethodCall<AccountGetTogglesResponseDto>(
            "account.getToggles",
        ) { reader -> parseToggles(reader) }
        toggles?.also { internalApiMethodCall.putIterableParam("toggles", it) }
        version?.also { internalApiMethodCall.putIntParam("version", it) }
        hash?.also { internalApiMethodCall.putStringParam("hash", it) }
        return internalApiMethodCall
    }

    /**
     * The birthday is always added and has no length cap here, unlike the cap of 10 used in
     * checkPassword.
     */
    public fun validateBirthday(birthday: String): Parsable<BaseOkResponseDto> {
        val internalApiMethodCall = InternalApiMethodCall<BaseOkResponseDto>(
            "account.validateBirthday",
        ) { reader -> parseValidateBirthday(reader) }
        internalApiMethodCall.putStringParam("birthday", birthday)
        return internalApiMethodCall
    }

    /**
     * TypeToken.getParameterized builds the runtime type
     * ApiResponse<AccountCheckPasswordResponseDto>. Gson needs this type to build the inner DTO,
     * because a plain class literal loses the type argument. Everything in the wrapper except
     * response is discarded.
     */
    private fun parseCheckPassword(reader: JsonReader): AccountCheckPasswordResponseDto {
        return GsonHolder.gson.fromJson<ApiResponse<AccountCheckPasswordResponseDto>>(
            reader,
            TypeToken.getParameterized(
                ApiResponse::class.java,
                AccountCheckPasswordResponseDto::class.java,
            ).type,
        ).response
    }

    private fun parseEmail(reader: JsonReader): AccountGetEmailResponseDto {
        return GsonHolder.gson.fromJson<ApiResponse<AccountGetEmailResponseDto>>(
            reader,
            TypeToken.getParameterized(
                ApiResponse::class.java,
                AccountGetEmailResponseDto::class.java,
            ).type,
        ).response
    }

    private fun parseInfo(reader: JsonReader): AccountInfoDto {
        return GsonHolder.gson.fromJson<ApiResponse<AccountInfoDto>>(
            reader,
            TypeToken.getParameterized(
                ApiResponse::class.java,
                AccountInfoDto::class.java,
            ).type,
        ).response
    }

    private fun parsePhone(reader: JsonReader): AccountGetPhoneResponseDto {
        return GsonHolder.gson.fromJson<ApiResponse<AccountGetPhoneResponseDto>>(
            reader,
            TypeToken.getParameterized(
                ApiResponse::class.java,
                AccountGetPhoneResponseDto::class.java,
            ).type,
        ).response
    }

    private fun parseProfileShortInfo(reader: JsonReader): AccountUserSettingsDto {
        return GsonHolder.gson.fromJson<ApiResponse<AccountUserSettingsDto>>(
            reader,
            TypeToken.getParameterized(
                ApiResponse::class.java,
                AccountUserSettingsDto::class.java,
            ).type,
        ).response
    }

    private fun parseToggles(reader: JsonReader): AccountGetTogglesResponseDto {
        return GsonHolder.gson.fromJson<ApiResponse<AccountGetTogglesResponseDto>>(
            reader,
            TypeToken.getParameterized(
                ApiResponse::class.java,
                AccountGetTogglesResponseDto::class.java,
            ).type,
        ).response
    }

    /**
     * Like the parsers above, this differs only in the DTO class placed inside ApiResponse, so
     * adding a method means copying this shape with a new type.
     */
    private fun parseValidateBirthday(reader: JsonReader): BaseOkResponseDto {
        return GsonHolder.gson.fromJson<ApiResponse<BaseOkResponseDto>>(
            reader,
            TypeToken.getParameterized(
                ApiResponse::class.java,
                BaseOkResponseDto::class.java,
            ).type,
        ).response
    }
}

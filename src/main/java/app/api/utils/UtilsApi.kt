/*
 * Declares two remote calls that take optional first, last and full names, plus builders that turn
 * each into a request. Each builder creates an InternalApiMethodCall with a fixed method name and
 * attaches a parser. It then adds only the names that are present, as the string params
 * first_name, last_name and full_name. The parser reads the JSON into ApiResponse of the expected
 * DTO through the shared Gson instance and returns its response field.
 */
package app.api.utils

import api.json.Parsable
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.api.generated.utils.dto.UtilsGuessUserSexResponseDto
import com.vk.superapp.api.generated.GsonHolder
import com.vk.superapp.api.generated.InternalApiMethodCall
import com.vk.superapp.api.generated.ApiResponse

interface UtilsApi {
    fun utilsGuessUserSex(
        firstName: String? = null,
        lastName: String? = null,
        fullName: String? = null
    ): Parsable<UtilsGuessUserSexResponseDto>

    fun utilsCheckUserName(
        firstName: String? = null,
        lastName: String? = null,
        fullName: String? = null
    ): Parsable<BaseOkResponseDto>

        object UtilsApiDefaults  {
            // Generic arguments are erased at runtime, so TypeToken.getParameterized builds the
            // full ApiResponse<UtilsGuessUserSexResponseDto> type. Gson needs that type to
            // deserialize the nested response object.
            private fun parseGuessUserSexResponse(it: JsonReader): UtilsGuessUserSexResponseDto = GsonHolder.gson.fromJson<ApiResponse<UtilsGuessUserSexResponseDto>>(
                it,
                TypeToken.getParameterized(
                    ApiResponse::class.java,
                    UtilsGuessUserSexResponseDto::class.java
                ).type
            ).response

            private fun parseBaseOkResponse(it: JsonReader): BaseOkResponseDto = GsonHolder.gson.fromJson<ApiResponse<BaseOkResponseDto>>(
                it,
                TypeToken.getParameterized(
                    ApiResponse::class.java,
                    BaseOkResponseDto::class.java
                ).type
            ).response

             // Both builders follow the same pattern and differ only in the method name and the
             // parser they attach.
             fun guessUserSex(
                api: UtilsApi,
                firstName: String?,
                lastName: String?,
                fullName: String?
            ): Parsable<UtilsGuessUserSexResponseDto> {
                return InternalApiMethodCall(
                    "utils.guessUserSex"
                ) { parseGuessUserSexResponse(it) }.apply {
                    // Null names are skipped rather than sent empty, so a call with all three null
                    // carries no name params at all.
                    firstName?.let { putStringParam("first_name", it) }
                    lastName?.let { putStringParam("last_name", it) }
                    fullName?.let { putStringParam("full_name", it) }
                }
            }
             fun checkUserName(
                api: UtilsApi,
                firstName: String?,
                lastName: String?,
                fullName: String?
            ): Parsable<BaseOkResponseDto> {
                return InternalApiMethodCall(
                    "utils.checkUserName"
                ) { parseBaseOkResponse(it) }.apply {
                    firstName?.let { putStringParam("first_name", it) }
                    lastName?.let { putStringParam("last_name", it) }
                    fullName?.let { putStringParam("full_name", it) }
                }
            }
        }
}

/*
 * Declares the survey API and builds its two calls, where each call pairs a method name and
 * request parameters with a parser. Each parser reads the JSON envelope with Gson and returns its
 * response field. The extension functions in SurveyApiCalls produce the Parsable objects that the
 * interface methods return.
 */
package survey

import api.json.Parsable
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.superapp.api.generated.ApiResponse
import com.vk.superapp.api.generated.GsonHolder
import com.vk.superapp.api.generated.InternalApiMethodCall
import survey.dto.SurveyData

interface SurveyApi {
	fun getSurveyData(appId: Int, requestId: String?, preload: Boolean?, testMode: Boolean?): Parsable<SurveyData>
	fun storeSurveyDecline(appId: Int): Parsable<BaseOkResponseDto>

	object SurveyApiCalls {
		// TypeToken.getParameterized builds ApiResponse<SurveyData> as a full runtime type so Gson
		// can fill the generic response field, which a plain class literal would leave untyped.
		private fun parseSurveyData(reader: JsonReader): SurveyData {
			val response: ApiResponse<SurveyData> = GsonHolder.gson.fromJson(reader, TypeToken.getParameterized(
					ApiResponse::class.java, SurveyData::class.java).type)

			return response.response
		}

		// Unwraps the envelope in the same way as parseSurveyData, but for the base OK response.
		private fun parseOkResponse(reader: JsonReader): BaseOkResponseDto {
			val response: ApiResponse<BaseOkResponseDto> = GsonHolder.gson.fromJson(reader, TypeToken.getParameterized(
				ApiResponse::class.java, BaseOkResponseDto::class.java).type)

			return response.response
		}

		fun SurveyApi.getSurveyDataCall(appId: Int, requestId: String?, preload: Boolean?, testMode: Boolean?): Parsable<SurveyData> =
				InternalApiMethodCall<SurveyData>("survey.getSurveyData") { reader -> parseSurveyData(reader) }.apply {
					putIntParam("app_id", appId, 1)
                    // Optional parameters are added only when non-null, and request_id is passed
                    // with maxLength 255.
                    requestId?.let { putStringParam("request_id", it, maxLength = 255) }
                    preload?.let { putBooleanParam("preload", it) }
                    testMode?.let { putBooleanParam("test_mode", it) }
				}

		// Sends only app_id and parses the reply as a base OK response.
		fun SurveyApi.storeSurveyDeclineCall(appId: Int): Parsable<BaseOkResponseDto> =
			InternalApiMethodCall<BaseOkResponseDto>("survey.storeSurveyDecline") { reader -> parseOkResponse(reader) }.apply {
				putIntParam("app_id", appId, 1)
			}
	}
}

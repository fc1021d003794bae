/*
 * Builds request objects for four event-upload methods on a remote API and parses their replies
 * into an ok-response DTO. SolmeRelCalls does the work: each function creates an
 * InternalApiMethodCall named after its method, serializes the whole event list to one JSON string
 * in the events parameter, adds sig only in the two signed variants and only when it is non-null,
 * and returns the call as a Parsable. Each reply is read back by a parser that unwraps the
 * response field of a_2. The interface declares the four operations so callers work through an
 * instance such as one from SolmeRelApiFactory.
 */
package app.solmerel

import api.json.Parsable
import com.vk.api.generated.base.dto.BaseOkResponseDto as ApiResponse
import com.google.gson.JsonObject as k_2
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.vk.superapp.api.generated.GsonHolder
import com.vk.superapp.api.generated.InternalApiMethodCall
import com.vk.superapp.api.generated.ApiResponse as a_2

interface SolmeRelApi {
	fun addEvents(events: List<k_2>, sig: String? = null): Parsable<ApiResponse>
	fun addEventsAnonymously(events: List<k_2>): Parsable<ApiResponse>
	fun addSAKMobile(events: List<k_2>, sig: String? = null): Parsable<ApiResponse>
	fun addSAKMobileAnonymously(events: List<k_2>): Parsable<ApiResponse>
	object SolmeRelCalls {
		// Reads the reply as a_2 parameterized with ApiResponse, built through TypeToken so Gson
		// keeps the generic argument, and returns its response field.
		private fun parseAddResult(reader: JsonReader): ApiResponse {
			return GsonHolder.gson.fromJson<a_2<ApiResponse>>(reader, TypeToken.getParameterized(a_2::class.java, ApiResponse::class.java).type).response
		}

		// Parses exactly as parseAddResult does; each method keeps its own parser.
		private fun parseAddAnonymousResult(reader: JsonReader): ApiResponse {
			return GsonHolder.gson.fromJson<a_2<ApiResponse>>(reader, TypeToken.getParameterized(a_2::class.java, ApiResponse::class.java).type).response
		}

		private fun parseAddSAKMobileResult(reader: JsonReader): ApiResponse {
			return GsonHolder.gson.fromJson<a_2<ApiResponse>>(reader, TypeToken.getParameterized(a_2::class.java, ApiResponse::class.java).type).response
		}

		private fun parseAddSAKMobileAnonymousResult(reader: JsonReader): ApiResponse {
			return GsonHolder.gson.fromJson<a_2<ApiResponse>>(reader, TypeToken.getParameterized(a_2::class.java, ApiResponse::class.java).type).response
		}

		fun addEvents(api: SolmeRelApi, events: List<k_2>, sig: String?): Parsable<ApiResponse> {
			val apiCall = InternalApiMethodCall("solmeRel.add") { parseAddResult(it) }
			apiCall.putStringParam("events", GsonHolder.gson.toJson(events))
			// A null sig leaves the parameter out entirely instead of sending an empty value.
			if (sig != null) {
				apiCall.putStringParam("sig", sig)
			}
			return apiCall
		}
		fun addEventsAnonymously(api: SolmeRelApi, events: List<k_2>): Parsable<ApiResponse> {
			val apiCall = InternalApiMethodCall("solmeRel.addAnonymously") { parseAddAnonymousResult(it) }
			apiCall.putStringParam("events", GsonHolder.gson.toJson(events))
			return apiCall
		}

		fun addSAKMobile(api: SolmeRelApi, events: List<k_2>, sig: String?): Parsable<ApiResponse> {
			val apiCall = InternalApiMethodCall("solmeRel.addSAKMobile") { parseAddSAKMobileResult(it) }
			apiCall.putStringParam("events", GsonHolder.gson.toJson(events))
			if (sig != null) {
				apiCall.putStringParam("sig", sig)
			}
			return apiCall
		}

		fun addSAKMobileAnonymously(api: SolmeRelApi, events: List<k_2>): Parsable<ApiResponse> {
			val apiCall = InternalApiMethodCall("solmeRel.addSAKMobileAnonymously") { parseAddSAKMobileAnonymousResult(it) }
			apiCall.putStringParam("events", GsonHolder.gson.toJson(events))
			return apiCall
		}
	}
}

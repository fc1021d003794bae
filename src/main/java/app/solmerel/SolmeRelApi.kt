package app.solmerel

import api.json.Parsable
import app.responses.ApiResponse
import com.google.gson.k_2
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.vk.superapp.api.generated.GsonHolder
import com.vk.superapp.api.generated.InternalApiMethodCall
import com.vk.superapp.api.generated.a_2

interface SolmeRelApi {
	fun addEvents(events: List<k_2>, sig: String?): Parsable<ApiResponse>
	fun addEventsAnonymously(events: List<k_2>): Parsable<ApiResponse>
	/**
	 * Defaulting sig to null sends the events unsigned.
	 */
	fun addSAKMobile(events: List<k_2>, sig: String? = null): Parsable<ApiResponse>
	fun addSAKMobileAnonymously(events: List<k_2>): Parsable<ApiResponse>
	object SolmeRelCalls {
		private fun parseAddResult(reader: JsonReader): ApiResponse {
			// Each call unwraps the same response envelope; the parsed body is returned as the
			// result.
			return GsonHolder.a.a().i<a_2<ApiResponse>>(reader, TypeToken.getParameterized(a_2::class.java, ApiResponse::class.java).type).a()
		}

		private fun parseAddAnonymousResult(reader: JsonReader): ApiResponse {
			return GsonHolder.a.a().i<a_2<ApiResponse>>(reader, TypeToken.getParameterized(a_2::class.java, ApiResponse::class.java).type).a()
		}

		private fun parseAddSAKMobileResult(reader: JsonReader): ApiResponse {
			return GsonHolder.a.a().i<a_2<ApiResponse>>(reader, TypeToken.getParameterized(a_2::class.java, ApiResponse::class.java).type).a()
		}

		private fun parseAddSAKMobileAnonymousResult(reader: JsonReader): ApiResponse {
			return GsonHolder.a.a().i<a_2<ApiResponse>>(reader, TypeToken.getParameterized(a_2::class.java, ApiResponse::class.java).type).a()
		}

		fun addEvents(api: SolmeRelApi, events: List<k_2>, sig: String?): Parsable<ApiResponse> {
			// The api argument is unused; the returned call carries the method name and its
			// parser.
			val apiCall = InternalApiMethodCall("solmeRel.add") { parseAddResult(it) }
			// Events go as one JSON string serialized by the shared Gson instance, not as separate
			// parameters.
			apiCall.o("events", GsonHolder.a.a().t(events))
			// The signature is sent only when given; a null sig omits the parameter entirely.
			if (sig != null) {
				apiCall.o("sig", sig)
			}
			return apiCall
		}
		// Anonymous variants never send a signature.
		fun addEventsAnonymously(api: SolmeRelApi, events: List<k_2>): Parsable<ApiResponse> {
			val apiCall = InternalApiMethodCall("solmeRel.addAnonymously") { parseAddAnonymousResult(it) }
			apiCall.o("events", GsonHolder.a.a().t(events))
			return apiCall
		}

		fun addSAKMobile(api: SolmeRelApi, events: List<k_2>, sig: String?): Parsable<ApiResponse> {
			val apiCall = InternalApiMethodCall("solmeRel.addSAKMobile") { parseAddSAKMobileResult(it) }
			apiCall.o("events", GsonHolder.a.a().t(events))
			if (sig != null) {
				apiCall.o("sig", sig)
			}
			return apiCall
		}

		fun addSAKMobileAnonymously(api: SolmeRelApi, events: List<k_2>): Parsable<ApiResponse> {
			val apiCall = InternalApiMethodCall("solmeRel.addSAKMobileAnonymously") { parseAddSAKMobileAnonymousResult(it) }
			apiCall.o("events", GsonHolder.a.a().t(events))
			return apiCall
		}
	}
}

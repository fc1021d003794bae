/*
 * Creates SolmeRelApi instances as anonymous objects that forward every call to
 * SolmeRelApi.SolmeRelCalls, so request building stays in one place.
 */
package app.solmerel

import api.json.Parsable
import com.vk.api.generated.base.dto.BaseOkResponseDto as ApiResponse
import com.google.gson.JsonObject as k_2

object SolmeRelApiFactory {
	/**
	 * Each call returns a new object; the objects hold no state, so any of them builds the same
	 * requests.
	 */
	fun create(): SolmeRelApi {
		return object : SolmeRelApi {
			/**
			 * Every method delegates to SolmeRelCalls, passing this instance as the api
			 * argument.
			 */
			override fun addEvents(events: List<k_2>, sig: String?): Parsable<ApiResponse> {
				return SolmeRelApi.SolmeRelCalls.addEvents(this, events, sig)
			}
			override fun addEventsAnonymously(events: List<k_2>): Parsable<ApiResponse> {
				return SolmeRelApi.SolmeRelCalls.addEventsAnonymously(this, events)
			}
			override fun addSAKMobile(events: List<k_2>, sig: String?): Parsable<ApiResponse> {
				return SolmeRelApi.SolmeRelCalls.addSAKMobile(this, events, sig)
			}
			override fun addSAKMobileAnonymously(events: List<k_2>): Parsable<ApiResponse> {
				return SolmeRelApi.SolmeRelCalls.addSAKMobileAnonymously(this, events)
			}
		}
	}
}

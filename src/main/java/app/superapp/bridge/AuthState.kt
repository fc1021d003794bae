/*
 * Sealed set of auth outcomes passed to AppCallbacksBase.stateListener: a wrapped AuthResult, a
 * login prompt, or a message parsed from JSON.
 */
package app.superapp.bridge

import app.auth3.AuthResult
import org.json.JSONObject

sealed class AuthState {
	class AuthResultState(val authResult: AuthResult) : AuthState()
	class LoginPromptState(
		val showLoginPassword: Boolean,
		val accessToken: String?,
		val forceDeactivated: Boolean = false
	) : AuthState(){

	}
	class MessageState(
		val text: String,
		val status: String,
		val payload: String?,
		val requestId: String
	) : AuthState() {

		/**
		 * optString yields "" for missing keys, so only payload can be null; it is null unless
		 * payload holds a JSON object, which is re-serialized to text.
		 */
		constructor(jsonData: JSONObject) : this(
			jsonData.optString("text"),
			jsonData.optString("status"),
			jsonData.optJSONObject("payload")?.toString(),
			jsonData.optString("request_id")
		)

		companion object {
			// With an empty object every string field is "" and payload is null.
			fun createEmpty(): MessageState {
				return MessageState(JSONObject())
			}
		}
	}
}

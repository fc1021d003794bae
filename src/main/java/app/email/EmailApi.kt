/*
 * Builds the API calls for email.create and email.canCreate. Each is an InternalApiMethodCall that
 * takes a username and parses the reply into an EmailResult. The request functions live in the
 * EmailRequests companion and receive the EmailApi instance without using it. Both parsers unwrap
 * an ApiResponse envelope with Gson and return its response field.
 */
package app.email

import api.json.Parsable
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.vk.superapp.api.generated.GsonHolder
import com.vk.superapp.api.generated.InternalApiMethodCall
import com.vk.superapp.api.generated.ApiResponse as a_2
import dto.EmailResult
import java.lang.reflect.Type

interface EmailApi {
    fun create(username: String, adsAcceptance: Boolean?): Parsable<EmailResult>

    fun canCreate(username: String): Parsable<EmailResult>

    class EmailRequests {
        companion object {
            fun create(api: EmailApi, username: String, adsAcceptance: Boolean?): Parsable<EmailResult> {
                return InternalApiMethodCall<EmailResult>("email.create") { reader -> parseCreate(reader) }
                    .apply {
                        // Passes the username with the same 2 and 31 arguments that canCreate
                        // uses, so both calls handle the name identically.
                        putStringParam("username", username, 2, 31)
                        // ads_acceptance is sent only when a value is given; null leaves the
                        // parameter out instead of sending false.
                        if (adsAcceptance != null) {
                            val booleanValue: Boolean = adsAcceptance
                            putBooleanParam("ads_acceptance", booleanValue)
                        }
                    }
            }

            fun canCreate(api: EmailApi, username: String): Parsable<EmailResult> {
                return InternalApiMethodCall<EmailResult>("email.canCreate") { reader -> parseCanCreate(reader) }
                    .apply {
                        putStringParam("username", username, 2, 31)
                    }
            }

            private fun parseCreate(reader: JsonReader): EmailResult {
                // Builds the parameterized ApiResponse<EmailResult> type at runtime so Gson can
                // fill the generic response field. The cast that follows is unchecked.
                val type: Type = TypeToken.getParameterized(a_2::class.java, EmailResult::class.java).type
                return (GsonHolder.gson.fromJson(reader, type) as a_2<EmailResult>).response
            }

            private fun parseCanCreate(reader: JsonReader): EmailResult {
                val type: Type = TypeToken.getParameterized(a_2::class.java, EmailResult::class.java).type
                return (GsonHolder.gson.fromJson(reader, type) as a_2<EmailResult>).response
            }
        }
    }
}

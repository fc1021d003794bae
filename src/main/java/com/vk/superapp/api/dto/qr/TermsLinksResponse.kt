/*
 * Parses one agreements entry. The url field is read from the uri key, and absent keys become
 * empty strings.
 */
package com.vk.superapp.api.dto.qr

import org.json.JSONObject

data class TermsLinksResponse(
    val name: String,
    val url: String
) {
    companion object {
        fun parse(json: JSONObject): TermsLinksResponse {
            val mName = json.optString("name")
            val mUrl = json.optString("uri")
            return TermsLinksResponse(mName, mUrl)
        }
    }
}

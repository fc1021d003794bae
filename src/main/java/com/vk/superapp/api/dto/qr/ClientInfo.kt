/*
 * Builds ClientInfo from a client_info JSON object. It reads the scalar fields directly and turns
 * the optional scopes and agreements arrays into lists by parsing each element.
 */
package com.vk.superapp.api.dto.qr

import auth.models.ConsentTerm
import com.vk.core.extensions.JsonUtils
import org.json.JSONObject

data class ClientInfo(
    val clientId: Int,
    val clientName: String,
    val clientIconUrl: String?,
    val isOfficialClient: Boolean,
    val scopeList: List<ConsentTerm>?,
    val termsLink: List<TermsLinksResponse>?
) {
    companion object {
        fun parse(json: JSONObject): ClientInfo {
            val clientId = json.optInt("id")
            // name and is_official are mandatory: unlike the opt calls around them, getString and
            // getBoolean throw JSONException when the key is absent.
            val clientName = json.getString("name")
            // Prefers the icon_150 URL and falls back to icon_75 only when the helper returns
            // null.
            val clientIconUrl = JsonUtils.optStringOrNull(json, "icon_150") ?: json.optString("icon_75")
            val isOfficialClient = json.getBoolean("is_official")
            val scopes = json.optJSONArray("scopes")
            // An absent scopes array gives null, while an empty one gives an empty list. Each
            // element must be an object, or getJSONObject throws.
            val scopeList = if (scopes != null) {
                ArrayList<ConsentTerm>(scopes.length()).apply {
                    for (i in 0 until scopes.length()) {
                        add(ConsentTerm.PARSER.parse(scopes.getJSONObject(i)))
                    }
                }
            } else {
                null
            }

            val termsLinks = json.optJSONArray("agreements")
            val termsLinksList = if (termsLinks != null) {
                ArrayList<TermsLinksResponse>(termsLinks.length()).apply {
                    for (i in 0 until termsLinks.length()) {
                        add(TermsLinksResponse.parse(termsLinks.getJSONObject(i)))
                    }
                }
            } else {
                null
            }
            return ClientInfo(clientId, clientName, clientIconUrl, isOfficialClient, scopeList, termsLinksList)
        }
    }
}

/*
 * Declares an "auth.logout" request for a client id, and any reply body is treated as success
 * (true).
 */
package api.auth

import com.vk.superapp.api.internal.b_2
import org.json.JSONObject

internal class LogoutRequest(clientId: Int) : b_2<Boolean>("auth.logout") {
    init {
        E("client_id", clientId)
        y(false)
        I(false)
    }

    override fun a(responseJson: JSONObject): Boolean = true
}

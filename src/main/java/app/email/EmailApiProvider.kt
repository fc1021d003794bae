/*
 * Exposes EmailApi through a getter that builds a new anonymous implementation on every read. Each
 * of its methods forwards to the matching EmailRequests function and passes itself as the api
 * argument.
 */
package app.email

import api.json.Parsable
import dto.EmailResult

object EmailApiProvider {
    val api: EmailApi
        get() {
            return object : EmailApi {
                override fun canCreate(username: String): Parsable<EmailResult> {
                    return EmailApi.EmailRequests.canCreate(this, username)
                }

                override fun create(
                    username: String,
                    adsAcceptance: Boolean?
                ): Parsable<EmailResult> {
                    return EmailApi.EmailRequests.create(this, username, adsAcceptance)
                }
            }
        }
}

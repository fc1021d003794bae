/*
 * Creates a Retrofit-backed PresenceAPI; @JvmStatic lets Java call it directly on the class.
 */
package presence.api

import presence.PresenceAPI
import retrofit2.Retrofit

abstract class PresenceServiceFactory {

    companion object {
        @JvmStatic
        fun createPresenceApi(retrofit: Retrofit): PresenceAPI {
            return retrofit.create(PresenceAPI::class.java)
        }
    }

}

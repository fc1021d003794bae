/*
 * Keeps a WebApiApplication together with an Int TTL, and both are private to the class.
 */
package app.model2

import com.vk.superapp.api.dto.app.WebApiApplication

internal class CachedWebApp(
        /**
         * Cached web application
         */
        private val webApiApplication: WebApiApplication,
        /**
         * Cache TTL
         */
        private val ttl: Int
)

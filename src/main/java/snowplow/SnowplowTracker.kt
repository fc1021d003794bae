/*
 * Passes a Snowplow ServiceProvider to ServiceProviderHolder and holds a mutable parameter map
 * that starts empty.
 */
package snowplow

import app.service.ServiceProviderHolder
import com.snowplowanalytics.core.tracker.ServiceProvider

class SnowplowTracker(
    serviceProvider: ServiceProvider
) : ServiceProviderHolder(serviceProvider) {
    private var params: MutableMap<String, Any?> = mutableMapOf()
}

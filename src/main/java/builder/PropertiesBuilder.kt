package builder

import app.analytics.model.SunlightAnalyticsAction

/**
 * Collects an action's event properties in the order they are added, for [build].
 */
class PropertiesBuilder {

    private val properties = mutableListOf<SunlightAnalyticsAction.Property>()

    fun property(name: String, value: String) {
        properties += SunlightAnalyticsAction.Property(name, value)
    }

    fun properties(): List<SunlightAnalyticsAction.Property> = properties.toList()
}

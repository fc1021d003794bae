/*
 * Contract for turning an analytics action into a string-keyed map.
 */
package ru.meltenex.sunlight.sunlight_analytics.data.mapper

import app.analytics.model.SunlightAnalyticsAction

interface ActionMapper {

    fun toMap(action: SunlightAnalyticsAction): Map<String, Any?>
}

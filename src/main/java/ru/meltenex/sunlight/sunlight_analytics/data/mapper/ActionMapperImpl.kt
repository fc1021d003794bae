/*
 * Turns an analytics action into a string-keyed map. The event name, title and category are always
 * written at the top level. An "event" block and a "product" block are added only when their
 * source data is present. The private extension helpers all write into the one map being built,
 * and addProperties runs inside the event block.
 */
package ru.meltenex.sunlight.sunlight_analytics.data.mapper

import app.analytics.model.SunlightAnalyticsAction
import util.getOrCreateNode
import app.util2.mapOfPairs

class ActionMapperImpl : ActionMapper {

    override fun toMap(action: SunlightAnalyticsAction): Map<String, Any?> = mutableMapOf<String, Any?>().apply {

        put("event_name", action.name)
        put("event_title", action.title)
        put("event_category", action.category)

        addEventFields(action)
        addProductFields(action)
    }

    private fun MutableMap<String, Any?>.addEventFields(action: SunlightAnalyticsAction) {

        // A null or empty page type skips the whole event block, even when type, source or cost
        // are set.
        val isSet = action.eventPageType?.isNotEmpty() ?: false
        if (!isSet) return

        getOrCreateNode("event") {
            put("page_type", action.eventPageType)
            put("type", action.eventType)
            put("source", action.eventSource)
            put("source_block", action.eventSourceBlock)
            put("cost", action.eventCost)
            addProperties(action.eventProperty)
        }
    }

    private fun MutableMap<String, Any?>.addProductFields(action: SunlightAnalyticsAction) {

        // With no product there is no "product" key at all.
        if (action.product == null) return

        getOrCreateNode("product") {
            put("id", action.product!!.id)
            put("sku", action.product!!.sku)
        }
    }

    private fun MutableMap<String, Any?>.addProperties(
        properties: List<SunlightAnalyticsAction.Property>?,
    ) {
        // Null and empty lists both leave out the "property" key. Otherwise it holds one
        // name/value map per property, in list order.
        if (properties.isNullOrEmpty()) return

        put(
            "property",
            properties.map {
                mapOfPairs("name" to it.name, "value" to it.value)
            }
        )
    }
}

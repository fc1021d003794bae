/*
 * Contract for serialising a string-keyed map to a JSON string.
 */
package ru.meltenex.sunlight.sunlight_analytics.data.mapper

interface JsonMapper {

    fun toJson2(map: Map<String, Any?>): String
}

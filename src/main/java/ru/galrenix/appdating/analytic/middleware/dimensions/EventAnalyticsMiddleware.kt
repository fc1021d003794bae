/*
 * Fills the "custom_dimensions" entry of the "event" map with a list of name/value maps, built in
 * one of three ways chosen in enrich. A caller-supplied "custom_dimensions" map takes priority and
 * is converted as is. Otherwise, if any of the five user identifier keys is present, only those
 * keys are turned into dimensions, using the provider's values. Otherwise all five provider values
 * are added. Keys that are turned into dimensions are removed from the top-level parameters, so
 * they appear only inside the event.
 */
package ru.galrenix.appdating.analytic.middleware.dimensions

import app.util2.mapOfPairs
import app.analytics.model.SessionState
import app.analytics.params2.AnalyticsParamsEnricher
import ru.meltenex.sunlight.extensions.toStringOrEmpty
import session.SessionCredentials
import util.getOrCreateMap

class EventAnalyticsMiddleware(
    private val dimensionsProvider: SessionCredentials
) : AnalyticsParamsEnricher {

    /**
     * Null values are skipped, so a missing identifier produces no entry at all rather than an
     * entry with a null value.
     */
    private fun MutableList<Map<String, Any?>>.addDimension(key: String, value: String?) {
        value ?: return
        add(
            mapOfPairs(
                "name" to key,
                "value" to value
            )
        )
    }

    /**
     * Adds an entry only when the key is already present and the value is non-null. The
     * parameter's own value is discarded and the given one is used. Example: {"user.firebase_id"
     * to "x"} with token "t" gives {name=user.firebase_id, value=t} and removes the key. With a
     * null token, the key stays in the parameters.
     */
    private fun MutableList<Map<String, Any?>>.addDimensionAndRemove(
        parameters: MutableMap<String, Any?>,
        key: String,
        value: String?
    ) {
        if (!parameters.containsKey(key) || value == null) return

        parameters.remove(key)
        add(
            mapOfPairs(
                "name" to key,
                "value" to value
            )
        )
    }

    private fun customDimensionsList(parameters: MutableMap<String, Any?>): List<Map<String, Any?>> {
        val customDimensionsList: MutableList<Map<String, Any?>> = mutableListOf()
        // If "custom_dimensions" holds something other than a map, the result is an empty list,
        // yet the key is still removed below. Keys are stringified, and values pass through
        // toStringOrEmpty.
        val customDimensions = parameters["custom_dimensions"] as? Map<*, *>
        customDimensions?.forEach { dimension ->
            customDimensionsList.addDimension(
                "${dimension.key}",
                dimension.value.toStringOrEmpty()
            )
        }
        parameters.remove("custom_dimensions")
        return customDimensionsList
    }

    private suspend fun createDimensionsList(parameters: MutableMap<String, Any?>): List<Map<String, Any?>> {
        val customDimensionsList: MutableList<Map<String, Any?>> = mutableListOf()

        customDimensionsList.addDimensionAndRemove(
            parameters,
            "user.appsflyer_uid",
            dimensionsProvider.getHomeServerUrl()
        )

        customDimensionsList.addDimensionAndRemove(
            parameters,
            "user.app_instance_id",
            dimensionsProvider.getRefreshToken()
        )

        customDimensionsList.addDimensionAndRemove(
            parameters,
            "user.firebase_id",
            dimensionsProvider.getSessionToken()
        )

        customDimensionsList.addDimensionAndRemove(
            parameters,
            "user.appmetrica_device_id",
            dimensionsProvider.getUserId()
        )

        customDimensionsList.addDimensionAndRemove(
            parameters,
            "user.galvenor_device_uuid",
            dimensionsProvider.getDeviceId()
        )

        // For "url", the value is read from the parameter itself before the call removes it, so
        // the entry carries the caller's own value, stringified.
        customDimensionsList.addDimensionAndRemove(
            parameters,
            "url",
            parameters["url"].toStringOrEmpty()
        )

        return customDimensionsList
    }

    /**
     * Used when the caller supplied nothing; provider values are added without checking
     * parameters, and no parameter is removed.
     */
    private suspend fun createBaseDimensionsList(): List<Map<String, Any?>> {
        val baseDimensionsList: MutableList<Map<String, Any?>> = mutableListOf()

        baseDimensionsList.addDimension(
            "user.appsflyer_uid",
            dimensionsProvider.getHomeServerUrl()
        )

        baseDimensionsList.addDimension(
            "user.app_instance_id",
            dimensionsProvider.getRefreshToken()
        )

        baseDimensionsList.addDimension(
            "user.firebase_id",
            dimensionsProvider.getSessionToken()
        )

        baseDimensionsList.addDimension(
            "user.appmetrica_device_id",
            dimensionsProvider.getUserId()
        )

        baseDimensionsList.addDimension(
            "user.galvenor_device_uuid",
            dimensionsProvider.getDeviceId()
        )

        return baseDimensionsList
    }

    /**
     * Only key presence counts, so a key mapped to null still selects the identifier branch.
     */
    private fun hasIdentifiers(parameters: Map<String, Any?>): Boolean {
        return parameters.containsKey("user.appsflyer_uid") ||
                parameters.containsKey("user.app_instance_id") ||
                parameters.containsKey("user.firebase_id") ||
                parameters.containsKey("user.appmetrica_device_id") ||
                parameters.containsKey("user.galvenor_device_uuid")
    }

    private fun hasCustomDimensions(parameters: Map<String, Any?>): Boolean =
        parameters.containsKey("custom_dimensions")

    override suspend fun enrich(parameters: MutableMap<String, Any?>, sessionState: SessionState) {
        val event = parameters.getOrCreateMap("event")

        // Branch order matters: when "custom_dimensions" exists, any identifier keys are left
        // untouched in the top-level parameters.
        when {
            hasCustomDimensions(parameters) -> {
                event["custom_dimensions"] = customDimensionsList(parameters)
            }

            hasIdentifiers(parameters) -> {
                event["custom_dimensions"] = createDimensionsList(parameters)
            }

            else -> {
                event["custom_dimensions"] = createBaseDimensionsList()
            }
        }
    }
}

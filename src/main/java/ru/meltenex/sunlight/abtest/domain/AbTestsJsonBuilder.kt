package ru.meltenex.sunlight.abtest.domain

import firebase.remoteconfig.RemoteConfigProvider
import ru.meltenex.sunlight.abtest.data.AbTestsPersistenceStore

class AbTestsJsonBuilder(
    private val abTestsPersistenceStore: AbTestsPersistenceStore,
    private val firebaseRemoteConfigProvider: RemoteConfigProvider,
    private val sigmaInteractor: SigmaInteractor
) {

    // Merges the variants of all sources into a single JSON object.
    fun buildPayload(): String {
        // Refreshes before reading so that getVariants below returns the updated variants.
        sigmaInteractor.refresh()

        // Order of sources sets the order of keys in the merged object, so a repeated key appears
        // once per source.
        val rawVariants = listOf(
            abTestsPersistenceStore.getAbTestsJson(),
            firebaseRemoteConfigProvider.getConfigJson(),
            sigmaInteractor.getVariants()
        )

        val cleaned = buildList {
            for (rawVariant in rawVariants) {
                val payloads = extractBraces(rawVariant)
                if (payloads != null)
                    add(payloads)
            }
        }
        // Joins the inner bodies, e.g. "a":1 and "b":2 give {"a":1,"b":2}; if every source is
        // empty the result is {}.
        val payloadJoined = cleaned.joinToString(",")
        return "{$payloadJoined}"
    }

    // Returns the text between the first '{' and the following '}', or null for blank or empty objects.
    private fun extractBraces(input: String): String? {
        val cleaned =
            if (input == "{}" || input.isBlank())
                null
            else input

        // Keeps only up to the first '}', so a nested object is cut short; input without braces
        // passes through whole.
        val result = cleaned
            ?.substringAfter("{")
            ?.substringBefore("}")

        return result
    }
}
